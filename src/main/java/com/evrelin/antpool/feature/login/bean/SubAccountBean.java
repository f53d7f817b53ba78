/*
 * Describes one sub-account with its hash rate, the rate's unit and its worker info.
 */
package com.evrelin.antpool.feature.login.bean;

public class SubAccountBean {

    public String userId;
    public Integer hashRate;
    public String ownWorkers;
    public String hashRateUnit;
}
