/*
 * Holds the figures for one coin listed under a machine model: earnings and coin prices in CNY and
 * USD, daily output, power and retained values both raw and as preformatted strings, and the model
 * and miner names. Every method is a plain getter or setter with no formatting, currency or
 * language logic, so display text has to be filled in ready-made. Unlike PoolMinerModelListDTO, it
 * keeps dailyPower and dailyOutput as strings rather than doubles.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.io.Serializable;

/**
 * Serializable with only String fields, so each instance serializes completely as an element of
 * PoolMinerModelListDTO's list.
 */
public class SupportCoinsDeltailDTO implements Serializable {
    private String coinType;
    /**
     * Earnings are kept per currency in separate fields. Nothing here picks one by
     * CurrencySetting; the caller chooses.
     */
    private String earnCny;
    private String earnUsd;
    private String earnCoin;
    private String coinUrl;
    private String model;
    private String brandLogo;

    /**
     * These Str fields are returned exactly as set. Unlike the parent bean, no getter adds a
     * currency mark or rounds.
     */
    private String dailyPowerStr;
    private String dailyOutputStr;
    private String dailyRetainedStr;
    private String dailyOutPutAndPowerStr; //日产量和电费二合一
    private String perHashratePowStr;  //per h/p power

    private String perHashratePowAndPowpercentStr;  //per h/p power
    private String powerOfferPriceStr;

    /**
     * A plain stored value; it is not rebuilt from minerCn, minerEn and model the way the parent's
     * getMachineNameStr is.
     */
    private String machineNameStr;

    private String currentCoinPriceUsd;
    private String currentCoinPriceCny;
    /**
     * Raw values are held as strings, so callers must parse them before doing arithmetic.
     */
    private String dailyPower;
    private String dailyOutput;
    private String dailyRetained;
    private String minerCn;
    private String minerEn;
    /**
     * The field name starts with a capital letter, so setPowerOffStr assigns it without this,
     * since its parameter differs only in case.
     */
    private String PowerOffStr;


    public String getCoinType() {
        return this.coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    /**
     * Reads coinPriceCny, which is declared further down; this pair is separate from
     * currentCoinPriceCny and currentCoinPriceUsd, and each pair has its own accessors.
     */
    public String getCoinPriceCny() {
        return coinPriceCny;
    }

    public void setCoinPriceCny(String coinPriceCny) {
        this.coinPriceCny = coinPriceCny;
    }

    public String getCoinPriceUsd() {
        return coinPriceUsd;
    }

    public void setCoinPriceUsd(String coinPriceUsd) {
        this.coinPriceUsd = coinPriceUsd;
    }

    public String getEarnCny() {
        return earnCny;
    }

    public void setEarnCny(String earnCny) {
        this.earnCny = earnCny;
    }

    public String getEarnUsd() {
        return earnUsd;
    }

    public void setEarnUsd(String earnUsd) {
        this.earnUsd = earnUsd;
    }

    public String getEarnCoin() {
        return earnCoin;
    }

    public void setEarnCoin(String earnCoin) {
        this.earnCoin = earnCoin;
    }

    public String getCoinUrl() {
        return coinUrl;
    }

    public void setCoinUrl(String coinUrl) {
        this.coinUrl = coinUrl;
    }

    /**
     * Declared after the methods that use them; Java allows this, and they serialize like the
     * other fields.
     */
    private String coinPriceCny;

    private String coinPriceUsd;

    public String getDailyPowerStr() {
        return dailyPowerStr;
    }

    public void setDailyPowerStr(String dailyPowerStr) {
        this.dailyPowerStr = dailyPowerStr;
    }

    public String getDailyOutputStr() {
        return dailyOutputStr;
    }

    public void setDailyOutputStr(String dailyOutputStr) {
        this.dailyOutputStr = dailyOutputStr;
    }

    public String getDailyRetainedStr() {
        return dailyRetainedStr;
    }

    public void setDailyRetainedStr(String dailyRetainedStr) {
        this.dailyRetainedStr = dailyRetainedStr;
    }

    public String getDailyOutPutAndPowerStr() {
        return dailyOutPutAndPowerStr;
    }

    public void setDailyOutPutAndPowerStr(String dailyOutPutAndPowerStr) {
        this.dailyOutPutAndPowerStr = dailyOutPutAndPowerStr;
    }

    public String getPerHashratePowStr() {
        return perHashratePowStr;
    }

    public void setPerHashratePowStr(String perHashratePowStr) {
        this.perHashratePowStr = perHashratePowStr;
    }

    public String getPerHashratePowAndPowpercentStr() {
        return perHashratePowAndPowpercentStr;
    }

    public void setPerHashratePowAndPowpercentStr(String perHashratePowAndPowpercentStr) {
        this.perHashratePowAndPowpercentStr = perHashratePowAndPowpercentStr;
    }

    public String getPowerOfferPriceStr() {
        return powerOfferPriceStr;
    }

    public void setPowerOfferPriceStr(String powerOfferPriceStr) {
        this.powerOfferPriceStr = powerOfferPriceStr;
    }

    public String getPowerOffStr() {
        return PowerOffStr;
    }

    /**
     * Writes the capitalised field directly; the lowercase parameter name is what keeps the two
     * apart.
     */
    public void setPowerOffStr(String powerOffStr) {
        PowerOffStr = powerOffStr;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    /**
     * Returns only what was set; it is empty or null unless a caller fills it.
     */
    public String getMachineNameStr() {
        return machineNameStr;
    }

    public void setMachineNameStr(String machineNameStr) {
        this.machineNameStr = machineNameStr;
    }

    public String getCurrentCoinPriceUsd() {
        return currentCoinPriceUsd;
    }

    public void setCurrentCoinPriceUsd(String currentCoinPriceUsd) {
        this.currentCoinPriceUsd = currentCoinPriceUsd;
    }

    public String getCurrentCoinPriceCny() {
        return currentCoinPriceCny;
    }

    public void setCurrentCoinPriceCny(String currentCoinPriceCny) {
        this.currentCoinPriceCny = currentCoinPriceCny;
    }

    public String getDailyPower() {
        return dailyPower;
    }

    public void setDailyPower(String dailyPower) {
        this.dailyPower = dailyPower;
    }

    public String getDailyOutput() {
        return dailyOutput;
    }

    public void setDailyOutput(String dailyOutput) {
        this.dailyOutput = dailyOutput;
    }

    public String getDailyRetained() {
        return dailyRetained;
    }

    public void setDailyRetained(String dailyRetained) {
        this.dailyRetained = dailyRetained;
    }

    public String getMinerCn() {
        return minerCn;
    }

    public void setMinerCn(String minerCn) {
        this.minerCn = minerCn;
    }

    public String getMinerEn() {
        return minerEn;
    }

    public void setMinerEn(String minerEn) {
        this.minerEn = minerEn;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

}
