/*
 * Declares three antBrain endpoints. One returns pool coin statistics. The other two are charts
 * keyed by coinType: one returns the same CoinHashChartListBean as the pool hash chart, the other
 * a history chart bean.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.stutterer.bean.CoinHistoryHashChartListBean;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBean;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.task.ITask;

public interface StuttererApi {

    @ACTION(method = Method.GET, value = "/auth/v3/antBrain/poolcoins")
    ITask<BaseBean<StatisticsBaseInfoBean>> getPoolcoins();

    @ACTION(method = Method.GET, value = "/auth/v3/antBrain/poolHashChart")
    ITask<BaseBean<CoinHashChartListBean>> getPoolHashChart(@PARAM("coinType") String coinType);

    /**
     * The path is poolIncomeChart and the result is a CoinHistoryHashChartListBean.
     */
    @ACTION(method = Method.GET, value = "/auth/v3/antBrain/poolIncomeChart")
    ITask<BaseBean<CoinHistoryHashChartListBean>> getPoolHistoryHashChart(@PARAM("coinType") String coinType);

}
