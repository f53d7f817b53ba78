/*
 * Plain data holder for one coin's pool details: network and next difficulty with display strings,
 * algorithm, mining URL, block height, payout methods, merge-mining entries and minimum payment.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.util.List;

public class CoinDetailBean {

    public String coinType;
    public String networkDiff;
    public String networkDiffStr;
    public String nextDiff;
    public String algorithm;
    public CoinMiningUrlBean miningUrl;
    public long  blockHeight;
    public String nextDiffAdjustTime;
    public String nextDiffStr;
    public List<CoinPayMethodsBean> payMethods;
    public List<CoinMergeMiningInfos> mergeMiningInfos;
    public String minimumPayment;
}
