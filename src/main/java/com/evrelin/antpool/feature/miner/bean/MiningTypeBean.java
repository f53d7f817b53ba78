package com.evrelin.antpool.feature.miner.bean;

import com.evrelin.antpool.net.BaseBean;

/**
 * 矿机信息详情-挖矿模式-BTC
 * 收益支付模式（快速复制）
 */
public class MiningTypeBean extends BaseBean {
    /**
     * percentStr : 50%PPS + 50%SOLO
     * percent : 2
     * payMethod : 2
     */

    public String percentStr;
    /**
     * percent and payMethod are Strings; percentStr is the display text for the same split.
     */
    public String percent;
    public String payMethod;
}
