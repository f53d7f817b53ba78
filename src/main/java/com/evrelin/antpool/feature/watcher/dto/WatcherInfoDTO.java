/*
 * Holds one watcher link's details as plain getters and setters, and is Serializable so it can be
 * passed whole. enable keeps the server's string form, and isEnable turns it into a flag.
 */
package com.evrelin.antpool.feature.watcher.dto;

import java.io.Serializable;

/**
 * One watcher link as the server checks it: the account, coin and pay method it shows and the
 * access key the observer calls carry; enable is "1" while the link is switched on.
 */
public class WatcherInfoDTO implements Serializable {

    private String url;
    private String userId;
    private String coinType;
    private String payMethod;
    private String accessKey;
    private String enable;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getEnable() {
        return enable;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    /**
     * True only for exactly "1"; null, "0" and any other string, including " 1", read as off.
     */
    public boolean isEnable() {
        return "1".equals(enable);
    }
}
