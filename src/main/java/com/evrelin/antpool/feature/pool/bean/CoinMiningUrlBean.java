/*
 * Public fields with no logic. A URL that is not set stays null.
 */
package com.evrelin.antpool.feature.pool.bean;

/**
 * A coin's stratum URLs (up to three) and its minimum payment, filled by name.
 */
public class CoinMiningUrlBean {

    public String url1;

    public String url2;

    public String url3;

    public String miniPayment;

}
