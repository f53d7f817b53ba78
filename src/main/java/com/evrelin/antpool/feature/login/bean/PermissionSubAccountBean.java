/*
 * Describes one sub-account with its permission, hash rate and hash rate unit.
 */
package com.evrelin.antpool.feature.login.bean;

public class PermissionSubAccountBean {

    public String userId;
    public String permission;
    public Integer hashRate;
    public String hashRateUnit;
}
