/*
 * Plain string data carrier for one coin in the pool machine listing, covering identity, network
 * difficulty, prices, earnings in CNY, USD and coin, and an update time. It also holds a list of
 * PoolMinerModelListDTO entries, the same element type that PoolMachineItemVO reads. Nothing is
 * parsed or validated here: every numeric value stays a string for the caller to convert.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.util.List;

public class PoolMachineItemDTO {
    private String coinType;//币的类型
    private String algorithm;//算法
    private String logo;//币的logo地址
    private String networkDiff;//币种的网络难度
    private String coinPriceCny;//cny价格
    private String coinPriceUsd;//usd价格
    private String earnCny;//收益金额cny
    private String earnUsd;//收益金额usd
    private String earnCoin;//收益金额 币
    private String calculateUnit;//算力单位
    private String updateTime;//更新时间
    private List<PoolMinerModelListDTO> minerModelList;//矿机型号列表

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Returned as the raw string; any numeric use needs a parse by the caller.
     */
    public String getNetworkDiff() {
        return networkDiff;
    }

    public void setNetworkDiff(String networkDiff) {
        this.networkDiff = networkDiff;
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

    public String getCalculateUnit() {
        return calculateUnit;
    }

    public void setCalculateUnit(String calculateUnit) {
        this.calculateUnit = calculateUnit;
    }

    /**
     * Returns the stored list reference itself, so changes made through it are seen by this
     * object.
     */
    public List<PoolMinerModelListDTO> getMinerModelList() {
        return minerModelList;
    }

    /**
     * Keeps the given reference without copying; null is accepted as is.
     */
    public void setMinerModelList(List<PoolMinerModelListDTO> minerModelList) {
        this.minerModelList = minerModelList;
    }

    /**
     * Unformatted value; unlike PoolMachineItemVO, this class does no date formatting.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
