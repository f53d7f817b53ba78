/*
 * Per-coin income record kept entirely as strings with plain getters and setters. Amounts, hash
 * rates and the paid flag are stored exactly as received, so any code that computes with them must
 * parse them first.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import java.io.Serializable;

/**
 * One coin's income of a smart-pool day: the paid status, pay mode, hash rate and the amount in
 * the coin and in BTC. Serializable, as it travels inside IncomeListDataBinding.
 */
public class StuttererDayrecvResultList implements Serializable {
    private String coinType;
    /**
     * A String, not a boolean: whatever text arrives is kept as it is.
     */
    private String paid;
    private String hashrate;
    private String hashrateUnit;
    private String type;
    private String amount;
    /**
     * Held apart from amount, and no conversion between the two happens here.
     */
    private String btcAmount;

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getPaid() {
        return paid;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    public String getHashrate() {
        return hashrate;
    }

    public void setHashrate(String hashrate) {
        this.hashrate = hashrate;
    }

    public String getHashrateUnit() {
        return hashrateUnit;
    }

    public void setHashrateUnit(String hashrateUnit) {
        this.hashrateUnit = hashrateUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBtcAmount() {
        return btcAmount;
    }

    public void setBtcAmount(String btcAmount) {
        this.btcAmount = btcAmount;
    }
}
