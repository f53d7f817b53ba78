/*
 * Holds one MinerUserItemBean in a public field, null until the creator assigns it.
 */
package com.evrelin.antpool.feature.pool.eventbus;

import com.evrelin.antpool.feature.miner.bean.MinerUserItemBean;

/**
 * 用于详情页初始化数据
 */
public class MinerDetailBean {

    public MinerDetailBean() {
    }

    public MinerUserItemBean worker;

}
