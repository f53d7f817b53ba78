/*
 * Serializable wrapper for the list of coin-type items. The sample also carries biz, coinUnit and
 * hashRateUnit, which CoinTypeItemDataBean does not declare.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;
import java.util.List;

public class CoinTypeListDataBean implements Serializable {

    /**
     * items : [{"biz":0,"coinName":"BCH","coinType":"bch","coinUnit":"PH/s","hashRate":1.432,"hashRateUnit":"PH/s"},{"biz":0,"coinName":"BTC","coinType":"btc","coinUnit":"PH/s","hashRate":1.591,"hashRateUnit":"PH/s"},{"biz":0,"coinName":"LTC","coinType":"ltc","coinUnit":"PH/s","hashRate":1.574,"hashRateUnit":"PH/s"}]
     */
    public List<CoinTypeItemDataBean> items;
}
