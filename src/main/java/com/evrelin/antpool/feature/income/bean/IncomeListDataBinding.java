/*
 * Holds one row of the income list as bindable values: time, coin, hash rate and unit, income type
 * and status, amounts, algorithm type and an FPPS flag. It also carries a nested
 * IncomeDetailsDataBinding and a list of StuttererDayrecvResultList entries. Each field has a
 * plain getter and setter with no conversion or checking. The class implements Serializable, so
 * serializing an instance succeeds only when the nested details object and every element of the
 * list are serializable too. Unset fields stay null and the flag stays false.
 */
package com.evrelin.antpool.feature.income.bean;

import com.evrelin.antpool.base.BaseMvvmBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererDayrecvResultList;

import java.io.Serializable;
import java.util.List;

public class IncomeListDataBinding extends BaseMvvmBean implements Serializable {

    /**
     * 时间
     */
    private String time;

    /**
     * 币种
     */
    private String coinTypeValue;
    /**
     * Kept separately from coinTypeValue; each has its own getter and setter.
     */
    private String coinType;
    private String hashRate;
    private String incomeType;
    private String incomeStatus;
    /**
     * Unit text that goes with hashRate.
     */
    private String hashRateUnit;

    /**
     * {@link IncomeDetailsDataBinding}
     */
    private IncomeDetailsDataBinding details;

    /**
     * The list is stored as passed, so later changes by the caller show through the getter.
     */
    private List<StuttererDayrecvResultList> stuttererIncomeDetailList;
    /**
     * Amount, theoretical and improved income are kept as preformatted strings, not numbers.
     */
    private String btcAmount;
    private String theoreticalIncome;
    private String improveIncome;

    /**
     * 实际算力
     */
    private String originalHashRate;

    /**
     * 算法
     */
    private String type;

    /**
     * 是否是FPPS
     */
    private boolean isFPPS;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCoinTypeValue() {
        return coinTypeValue;
    }

    public void setCoinTypeValue(String coinTypeValue) {
        this.coinTypeValue = coinTypeValue;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getHashRate() {
        return hashRate;
    }

    public void setHashRate(String hashRate) {
        this.hashRate = hashRate;
    }

    public String getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(String incomeType) {
        this.incomeType = incomeType;
    }

    public String getIncomeStatus() {
        return incomeStatus;
    }

    public void setIncomeStatus(String incomeStatus) {
        this.incomeStatus = incomeStatus;
    }

    public String getHashRateUnit() {
        return hashRateUnit;
    }

    public void setHashRateUnit(String hashRateUnit) {
        this.hashRateUnit = hashRateUnit;
    }

    public IncomeDetailsDataBinding getDetails() {
        return details;
    }

    public void setDetails(IncomeDetailsDataBinding details) {
        this.details = details;
    }

    public List<StuttererDayrecvResultList> getStuttererIncomeDetailList() {
        return stuttererIncomeDetailList;
    }

    public void setStuttererIncomeDetailList(List<StuttererDayrecvResultList> stuttererIncomeDetailList) {
        this.stuttererIncomeDetailList = stuttererIncomeDetailList;
    }

    public String getBtcAmount() {
        return btcAmount;
    }

    public void setBtcAmount(String btcAmount) {
        this.btcAmount = btcAmount;
    }

    public String getTheoreticalIncome() {
        return theoreticalIncome;
    }

    public void setTheoreticalIncome(String theoreticalIncome) {
        this.theoreticalIncome = theoreticalIncome;
    }

    public String getImproveIncome() {
        return improveIncome;
    }

    public void setImproveIncome(String improveIncome) {
        this.improveIncome = improveIncome;
    }

    public String getOriginalHashRate() {
        return originalHashRate;
    }

    public void setOriginalHashRate(String originalHashRate) {
        this.originalHashRate = originalHashRate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The is- prefix on the boolean getter, paired with setFPPS, exposes the flag as a bean
     * property.
     */
    public boolean isFPPS() {
        return isFPPS;
    }

    public void setFPPS(boolean FPPS) {
        isFPPS = FPPS;
    }
}
