/*
 * One income record with amount, hashrate and unit, theoretical income, time, type, improvement
 * text and per-day received results.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import java.util.List;

public class StuttererIncomeList {
    public String btcAmount;
    public String hashrate;
    public String theoreticalIncome;
    public String accountTime;

    public List<StuttererDayrecvResultList> dayrecvResultList;/**
     * 日收益提升百分比
     */
    public String improveIncome;

    public String hashrateUnit;
    public String type;
}
