/*
 * Holds a coin name, hash rate and income string. The constructor fills the first two from its
 * arguments.
 */
package com.evrelin.antpool.feature.miner.bean;

import com.evrelin.antpool.net.BaseBean;

public class MinerInfoBean extends BaseBean {
    public String coinName;
    public String hashRate;
    public String income;

    public MinerInfoBean(String coinName, String hashRate) {
        this.coinName = coinName;
        this.hashRate = hashRate;
        this.income ="123123";
    }
}
