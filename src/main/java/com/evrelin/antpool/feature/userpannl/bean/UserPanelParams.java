/*
 * Request parameters naming a coin type and a wallet, extending BaseObserverParams.
 */
package com.evrelin.antpool.feature.userpannl.bean;

import com.evrelin.antpool.base.BaseObserverParams;

public class UserPanelParams extends BaseObserverParams {
    public String coinTypeX;
    public String mWalletX;
    public String mCoinType;
}
