/*
 * Display model for one payout row, built on BaseMvvmBean. Every value arrives as a finished
 * string, such as the time that is already formatted, and is stored unchanged.
 */
package com.evrelin.antpool.feature.income.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

/**
 * One row of the payout list: coin, amount, date, transaction hash and link, and the status text.
 */
public class PayListDataBingding extends BaseMvvmBean {

    /**
     * 币种
     */
    private String coinType;
    /**
     * 支付数量
     */
    private String coinValue;
    /**
     * 支付时间，已格式化
     */
    private String time;
    private String transactionHash;
    /**
     * Stored independently of transactionHash. Nothing here derives one value from the other.
     */
    private String transactionlink;
    /**
     * 进行中时为 income_play_list_status_in_hand 的文字，否则为空
     */
    private String status;
    /**
     * 1 为 Matrixport 支付
     */
    private int thirdPayType;
    /**
     * 是否创新币
     */
    private boolean isInnvoateCoinType;

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getCoinValue() {
        return coinValue;
    }

    public void setCoinValue(String coinValue) {
        this.coinValue = coinValue;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTransactionHash() {
        return transactionHash;
    }

    public void setTransactionHash(String transactionHash) {
        this.transactionHash = transactionHash;
    }

    public String getTransactionlink() {
        return transactionlink;
    }

    public void setTransactionlink(String transactionlink) {
        this.transactionlink = transactionlink;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getThirdPayType() {
        return thirdPayType;
    }

    public void setThirdPayType(int thirdPayType) {
        this.thirdPayType = thirdPayType;
    }

    /**
     * The getter is named getIsInnvoateCoinType rather than isInnvoateCoinType, so data binding
     * and bean tools see a property called isInnvoateCoinType.
     */
    public boolean getIsInnvoateCoinType() {
        return isInnvoateCoinType;
    }

    public void setIsInnvoateCoinType(boolean isInnvoateCoinType) {
        this.isInnvoateCoinType = isInnvoateCoinType;
    }
}
