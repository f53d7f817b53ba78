/*
 * One income record: date, daily amount, hash rate and unit, pay status, percentage, type and the
 * PPS/PPLNS amounts, all as strings.
 */
package com.evrelin.antpool.feature.income.bean;

public class IncomeItemBean {

    public String creatDate;

    public String dayRecv;

    public String dayHashRate;

    public String payStatus;

    public String plusPercent;

    public String type;

    public String dayHashRateUnit;

    public String ppaPplnsAmount;

    public String ppaPpsAmount;

}
