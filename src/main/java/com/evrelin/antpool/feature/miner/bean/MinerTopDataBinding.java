/*
 * Bindable summary of miner counts for the list header: total, online, dropped and disabled. Each
 * count is kept as a string as received, so callers must parse it before doing arithmetic.
 */
package com.evrelin.antpool.feature.miner.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class MinerTopDataBinding extends BaseMvvmBean {
    /**
     * Counts are strings, so an absent value stays null rather than zero and display code must
     * handle null.
     */
    private String totalWorkerNum;//int		矿机总数
    private String onlineWorkerNum;//int		在线
    private String offlineWorkerNum;//int		掉线
    private String disableWorkerNum;//int		禁用

    public String getTotalWorkerNum() {
        return totalWorkerNum;
    }

    public void setTotalWorkerNum(String totalWorkerNum) {
        this.totalWorkerNum = totalWorkerNum;
    }

    public String getOnlineWorkerNum() {
        return onlineWorkerNum;
    }

    public void setOnlineWorkerNum(String onlineWorkerNum) {
        this.onlineWorkerNum = onlineWorkerNum;
    }

    public String getOfflineWorkerNum() {
        return offlineWorkerNum;
    }

    public void setOfflineWorkerNum(String offlineWorkerNum) {
        this.offlineWorkerNum = offlineWorkerNum;
    }

    public String getDisableWorkerNum() {
        return disableWorkerNum;
    }

    public void setDisableWorkerNum(String disableWorkerNum) {
        this.disableWorkerNum = disableWorkerNum;
    }
}
