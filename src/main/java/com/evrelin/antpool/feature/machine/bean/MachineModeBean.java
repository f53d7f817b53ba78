/*
 * Describes one machine mode: an id, a price in CNY and in USD, a hash rate with its unit, coin
 * prices in both currencies, diff, and pow with its unit. It also holds two currency labels and an
 * isCny flag. The two price getters fill in a default when the stored value is blank or zero, and
 * the other accessors only read or assign.
 */
package com.evrelin.antpool.feature.machine.bean;

import android.text.TextUtils;

import com.evrelin.antpool.base.BaseMvvmBean;

public class MachineModeBean extends BaseMvvmBean {
    /**
     * Public but also given accessors, so it can be read or written either way.
     */
    public String machineModeName;//第二层机器型号
    private String id; //矿机id
    private String minerPriceCny;//机器人民币价格
    private String minerPriceusd;//机器美元价格
    private String hashRate;//算力
    private String hashRateUnit;//算力单位
    private String coinPriceCny;//币种价格  单位人民币
    private String coinPriceUsd;//币种价格  单位美元
    private String diff;//币种难度
    private String pow;//功率
    /**
     * Default labels that the setters can replace; nothing ties them to isCny.
     */
    private String cny="CNY";
    private String usd="USD";
    private String powUnit;//功率单位


    public String getMachineModeName() {
        return machineModeName;
    }

    public void setMachineModeName(String machineModeName) {
        this.machineModeName = machineModeName;
    }

    /**
     * An ordinary field despite its position among the methods; false until setIsCny runs.
     */
    private boolean isCny;

    public boolean isCny() {
        return isCny;
    }

    public void setIsCny(boolean isCny) {
        this.isCny = isCny;
    }

    public String getMinerPriceCny() {
        // A null, empty or exact "0" price is replaced by "1000" and written back to the field, so
        // the first read changes state; a value such as "0.0" is not equal to "0" and passes
        // through unchanged.
        if (TextUtils.isEmpty(minerPriceCny) || minerPriceCny.equals("0")) {
            minerPriceCny = "1000";
        }
        return minerPriceCny;
    }

    public void setMinerPriceCny(String minerPriceCny) {
        this.minerPriceCny = minerPriceCny;
    }

    public String getMinerPriceusd() {
        // Uses the same fallback as the CNY price: null, "" or "0" becomes "1000" and stays stored
        // afterwards.
        if (TextUtils.isEmpty(minerPriceusd) || minerPriceusd.equals("0")) {
            minerPriceusd = "1000";
        }
        return minerPriceusd;
    }

    public void setMinerPriceusd(String minerPriceusd) {
        this.minerPriceusd = minerPriceusd;
    }

    public String getHashRate() {
        return hashRate;
    }

    public void setHashRate(String hashRate) {
        this.hashRate = hashRate;
    }

    public String getHashRateUnit() {
        return hashRateUnit;
    }

    public void setHashRateUnit(String hashRateUnit) {
        this.hashRateUnit = hashRateUnit;
    }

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

    public String getDiff() {
        return diff;
    }

    public void setDiff(String diff) {
        this.diff = diff;
    }

    public String getCny() {
        return cny;
    }

    public void setCny(String cny) {
        this.cny = cny;
    }

    public String getUsd() {
        return usd;
    }

    public void setUsd(String usd) {
        this.usd = usd;
    }

    public String getPow() {
        return pow;
    }

    public void setPow(String pow) {
        this.pow = pow;
    }

    public String getPowUnit() {
        return powUnit;
    }

    public void setPowUnit(String powUnit) {
        this.powUnit = powUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
