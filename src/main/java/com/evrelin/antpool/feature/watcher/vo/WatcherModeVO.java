/*
 * Holds one watched account entry (coin type, account, remark and its WatcherInfoDTO) as a
 * Serializable value object. When the demo flag is set, the account and remark getters return a
 * fixed demo account and a localized demo label in place of whatever was stored.
 */
package com.evrelin.antpool.feature.watcher.vo;

import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;

import java.io.Serializable;

public class WatcherModeVO implements Serializable {

    private String coinType;
    private String account;
    private String remark;
    private WatcherInfoDTO watcherInfoDTO;
    private boolean isDemo = false;

    public WatcherModeVO() {
    }

    public WatcherModeVO(String account, String remark, String coinType, WatcherInfoDTO watcherInfoDTO) {
        this.account = account;
        this.remark = remark;
        this.coinType = coinType;
        this.watcherInfoDTO = watcherInfoDTO;
    }

    public WatcherInfoDTO getWatcherInfoDTO() {
        return watcherInfoDTO;
    }

    public void setWatcherInfoDTO(WatcherInfoDTO watcherInfoDTO) {
        this.watcherInfoDTO = watcherInfoDTO;
    }

    public String getAccount() {
        // In demo mode this overwrites the field itself, so the fixed value stays after
        // setDemo(false) until setAccount runs again; getRemark behaves the same way.
        if (isDemo) {
            account = "AntPool";
        }
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRemark() {
        if (isDemo) {
            remark = AppApplication.getInstance().getString(R.string.demoAccount);
        }
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public boolean isDemo() {
        return isDemo;
    }

    public void setDemo(boolean demo) {
        isDemo = demo;
    }

    public String getPayMethod() {
        // Returns an empty string rather than null when no WatcherInfoDTO is attached.
        return getWatcherInfoDTO() != null ? getWatcherInfoDTO().getPayMethod() : "";
    }
}
