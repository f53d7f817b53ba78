/*
 * Mutable holder with two change flags, false by default, and two strings left null until
 * assigned.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class ChangeCoinOrAccountMessage {
    /**
     * 是否切换了子账号
     */
    public boolean isChangeAccount = false;
    /**
     * 是否切换了币种
     */
    public boolean isChangeCoinType = false;

    public String userPermissionStr;

    public String accountType;
}
