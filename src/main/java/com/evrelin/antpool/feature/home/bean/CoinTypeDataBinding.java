/*
 * One coin entry for selection lists: type, display name, hash rate and icon URL, plus an isSelect
 * flag.
 */
package com.evrelin.antpool.feature.home.bean;

import com.evrelin.antpool.net.BaseBean;

public class CoinTypeDataBinding extends BaseBean {

    /**
     * coinType : btc
     * coinName : 比特币
     * hashRate : 2329463837823
     * iconUrl :
     */
    public String coinType;
    public String coinName;
    public String hashRate;
    public String iconUrl;
    public boolean isSelect;
}
