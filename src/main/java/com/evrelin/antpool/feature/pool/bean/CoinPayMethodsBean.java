/*
 * Public fields only, and the rate is kept as text rather than a number.
 */
package com.evrelin.antpool.feature.pool.bean;

/**
 * One payout method of a coin with its fee rate string.
 */
public class CoinPayMethodsBean {

    public String payMethod;

    public String percentStr;

}
