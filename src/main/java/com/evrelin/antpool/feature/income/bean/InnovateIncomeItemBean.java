/*
 * One income entry: type, hash rate and unit, share count, amount, account time and paid state,
 * all as strings.
 */
package com.evrelin.antpool.feature.income.bean;

public class InnovateIncomeItemBean {

    public String type;
    public String hashrate;
    public String hashrateUnit;
    public String share1Count;
    public String amount;
    public String accountTime;
    public String paid;
}
