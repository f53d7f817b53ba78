/*
 * One coin entry with type, name, category and hash rate as strings; coinTypeCategory starts as
 * "0" until assigned.
 */
package com.evrelin.antpool.feature.home.bean;

import com.evrelin.antpool.net.BaseBean;

public class CoinTypeItemDataBean extends BaseBean {
    /**
     * coinType : btc
     * coinName : 比特币
     * coinTypeCategory : 0
     * hashRate : 2329463837823
     */
    public String coinType;
    public String coinName;
    public String coinTypeCategory = "0";
    public String hashRate;

}
