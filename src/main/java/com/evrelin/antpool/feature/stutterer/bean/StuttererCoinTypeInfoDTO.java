/*
 * Per-coin summary figures, all as strings: minimum payment, balance, wallet address, earnings,
 * daily received amounts and the third-party pay type.
 */
package com.evrelin.antpool.feature.stutterer.bean;

public class StuttererCoinTypeInfoDTO {
    public String minPayAmount;
    public String coinType;
    public String balance;
    public String walletAddress;
    public String dayRecvBtcAmount;
    public String earnAmount;
    public String dayRecvAmount;
    public String thirdPayType;
}
