/*
 * Account summary with worker counts, 10-minute and 1-day hashrates with units, amounts, wallet
 * address, payment method, payment id, improvement percentage, mining URLs, and per-coin figures
 * in items.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.feature.pool.bean.CoinMiningUrlBean;

import java.util.List;

public class StuttererSummaryDTO{
    public String allowModifyWallet;
     public String onlineWorker;
     public String userId;
     public String totalWorker;
     public String hsLast1dUnit;
     public String accountTime;
     public List<StuttererCoinTypeInfoDTO> items;
     public String offlineWorker;
     public String hsLast10m;
     public String averageAmount;

    public String hsLast10mUnit;
    public String hsLast1d;
    /**
     * As a primitive boolean it is false until set, while every other field here is a reference
     * that stays null.
     */
    public boolean containFPPS;
    public String convertAmount;
    public String walletAddress;

/**
     * 算力提升百分比
     */
    public String improvePercent;/**
     * 支付方式</br>
     */
    public String payMethod;

    public String paymentId;
    public CoinMiningUrlBean miningUrl;
}
