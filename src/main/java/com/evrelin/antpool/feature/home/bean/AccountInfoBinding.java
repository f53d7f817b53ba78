/*
 * Serializable value holder for one account-list row. Every field is a String kept exactly as set,
 * with no parsing or formatting, and the object can be put whole into a Bundle or Intent extra.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

/**
 * One row of the account list: the user id with its hash rate, worker count and, for accounts
 * reached through a permission, that permission.
 */
public class AccountInfoBinding implements Serializable {

    private String userId;

    /**
     * Kept as display text, so any code that compares or sums rates has to parse it first.
     */
    private String hashRate;

    /**
     * Stored apart from hashRate, and the two values are not combined here.
     */
    private String hashRateUnit;

    /**
     * Worker count as a string; "0" means the account has no miner.
     */
    private String ownWorkers;

    private String permission;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public String getOwnWorkers() {
        return ownWorkers;
    }

    public void setOwnWorkers(String ownWorkers) {
        this.ownWorkers = ownWorkers;
    }

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }
}
