/*
 * Carries a list of CoinInfoBinding entries and a type string, both public and null until
 * assigned.
 */
package com.evrelin.antpool.feature.pool.eventbus;

import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

import java.util.List;

public class PoolCoinListMessage {

    public PoolCoinListMessage() {

    }

    public List<CoinInfoBinding> data;

    public String type;
}
