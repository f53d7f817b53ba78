/*
 * Earnings data as strings: total, paid, unpaid and yesterday's amounts with units, plus effective
 * hashrate, a time range and whether earnings are still computing.
 */
package com.evrelin.antpool.feature.userpannl.bean;

public class UserRecvBean {

    public String coin;
    public String effectiveHash;
    public String effectiveHashUnit;
    public String earningsUnit;
    public String earningsTotal;
    public String earningsPay;
    public String earningsNoPay;
    public String earningsYesterday;
    public String earningsOfUnit;


    public String hsLast1DUnit;
    public String startTime;
    public String endTime;
    public boolean inComputing;


}
