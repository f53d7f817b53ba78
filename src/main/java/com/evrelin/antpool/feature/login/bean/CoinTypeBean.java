/*
 * Holds one coin type offered for selection, exposing it upper-cased for display and as a resource
 * icon URL built from Env.
 */
package com.evrelin.antpool.feature.login.bean;

import com.evrelin.antpool.net.Env;

public class CoinTypeBean {
    private String coinType;
    private String coinTypeFppsName;
    public Boolean isMainCoin;
    public boolean supportFpps;
    public String coinTypeCategory = "0";

    public String getCoinType() {
        return coinType.toUpperCase();
    }

    /**
     * Appends " (FPPS)" when supportFpps is true, e.g. "btc" becomes "BTC (FPPS)"; like the other
     * getters, it throws if coinType is null.
     */
    public String getCoinTypeFppsName() {
        if (supportFpps) {
            return coinType.toUpperCase() + " (FPPS)";
        }
        return coinType.toUpperCase();
    }

    public void setCoinTypeFppsName(String coinTypeFppsName) {
        this.coinTypeFppsName = coinTypeFppsName;
    }

    public Boolean supportAnonymous;

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getCoinIconUrl() {
        String temp = coinType.toUpperCase();
        return Env.POOL_RESOURCE_ICON_IMAGE_URL + temp + ".png";
    }
}
