/*
 * Holds a data string and a coin count, both set only by the constructor.
 */
package com.evrelin.antpool.feature.income.bean;

/**
 * 收益信息
 */

public class IncomeInfoBean {

    private String data;
    private String coinCount;

    public IncomeInfoBean(String data, String coinCount) {
        this.data = data;
        this.coinCount = coinCount;
    }
}
