/*
 * Public-field holder for a coin type, its CNY and USD prices, and earnings in coin, CNY and USD,
 * all as strings.
 */
package com.evrelin.antpool.feature.machine.bean;

public class MinerCoinDetailModel {
                    public String coinType;
                    public String coinPriceCny;
                    public String coinPriceUsd;
                    public String earnCoin;
                    public String earnCny;
                    public String earnUsd;

}
