/*
 * One aux coin row; isSelect marks the one shown as selected.
 */
package com.evrelin.antpool.feature.income.bean;

public class AuxCoinItemBean {
    public String coinType;
    public String auxCoin;
    public String ratio;
    public String otherWallet;
    public boolean isSelect = false;

}
