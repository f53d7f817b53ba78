/*
 * Data-binding bean pairing a coin type name with the string in coinMinePayValue;
 * StuttererUserPanelSummaryBingding keeps a list of these in minPayItemList, and both values stay
 * as unparsed strings.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class StuttererUserPanelIncomeMinPayItem extends BaseMvvmBean {
    private String coinTypeName;
    private String coinMinePayValue;

    public String getCoinTypeName() {
        return coinTypeName;
    }

    public void setCoinTypeName(String coinTypeName) {
        this.coinTypeName = coinTypeName;
    }

    public String getCoinMinePayValue() {
        return coinMinePayValue;
    }

    public void setCoinMinePayValue(String coinMinePayValue) {
        this.coinMinePayValue = coinMinePayValue;
    }
}
