/*
 * Pairs a merge-mined coin type with its merge rate, both kept as strings.
 */
package com.evrelin.antpool.feature.pool.bean;

public class CoinMergeMiningInfos {

    public String coinType;

    public String mergeRate;

}
