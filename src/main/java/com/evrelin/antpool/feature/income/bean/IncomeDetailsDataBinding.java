/*
 * Detail fields of one income record, including type, total, hash rate, status and the PPS/PPLNS
 * amounts with their tips. It is Serializable so the IncomeListDataBinding that holds it can be
 * serialized.
 */
package com.evrelin.antpool.feature.income.bean;

import java.io.Serializable;

public class IncomeDetailsDataBinding implements Serializable {

    /**
     * 类型名称
     */
    public String incomeTypeValue;

    /**
     * 总额
     */
    public String incomeTotalValue;

    /**
     * Unit text shown with incomeTotalValue.
     */
    public String incomeTotalValueUnit;
    /**
     * 算力
     */
    public String hashRateValue;
    /**
     * Unit text shown with hashRateValue.
     */
    public String hashRateUnit;

    /**
     * 状态
     */
    public String incomeStatusValue;

    /**
     * Visibility flag paired with ppaPpsAmount; it defaults to shown.
     */
    public boolean ppaPpsAmountVisible = true;
    /**
     * 产生的PPA
     */
    public String ppaPpsAmount;

    /**
     * 产生的PPA提示
     */
    public String ppaPpsAmountTips;


    /**
     * Visibility flag paired with ppaPplnsAmount; it defaults to shown.
     */
    public boolean ppaPplnsAmountVisible = true;
    /**
     * 池分成
     */
    public String ppaPplnsAmount;

    /**
     * 池分成提示
     */
    public String ppaPplnsAmountTips;

    public String coinType;

    public String dataValue;
}
