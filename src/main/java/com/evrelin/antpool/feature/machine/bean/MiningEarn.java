/*
 * Public-field holder for four amounts (mining, other, electricity and earn), each kept in three
 * forms: CNY, coin amount and USD. All are strings with no parsing or checks, and they start null.
 */
package com.evrelin.antpool.feature.machine.bean;

public class MiningEarn {
                    public String miningCoinCny;
                    public String otherCoinCny;
                    public String electricityCoinCny;
                    public String earnCoinCny;
                    public String miningCoinAmount;
                    public String otherCoinAmount;
                    public String electricityCoinAmount;
                    public String earnCoinAmount;
                    public String miningCoinUsd;
                    public String otherCoinUsd;
                    public String electricityCoinUsd;
                    public String earnCoinUsd;

}
