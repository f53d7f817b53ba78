/*
 * Declares three families of dashboard endpoints. The standard ones are keyed by walletX and
 * coinTypeX, the ones under /api/userHashRateInfo and /api/userSpeed put the wallet address in the
 * path, and the antBrain ones are keyed by coinType and observerUid. Four of the six also take
 * accessKey and observerCoinType, and each returns a BaseBean around its typed payload.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererSummaryDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart;
import com.evrelin.antpool.feature.userpannl.bean.InnovateHashDTO;
import com.evrelin.antpool.feature.userpannl.bean.InnovateSummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.SummaryDTO;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.task.ITask;

public interface UserPanelApi {


    @ACTION(method = Method.GET, value = "/api/v3/dashboard/summary")
    ITask<BaseBean<SummaryDTO>> getUserSummary(@PARAM("walletX") String walletX,@PARAM("coinTypeX") String coinTypeX,@PARAM("accessKey") String accessKey,@PARAM("observerCoinType") String observerCoinType);

    /**
     * Takes the same identifying parameters as getUserSummary, plus a type string.
     */
    @ACTION(method = Method.GET, value = "/api/v3/dashboard/graph/query")
    ITask<BaseBean<CoinHashChartListBean>> getHashQuery(@PARAM("walletX") String walletX, @PARAM("coinTypeX") String coinTypeX, @PARAM("type")  String type, @PARAM("accessKey")  String accessKey, @PARAM("observerCoinType") String observerCoinType);

    /**
     * The wallet address fills {wallet_address} in the path; only the coin type is sent as a
     * parameter.
     */
    @ACTION(method = Method.GET, value = "/api/userHashRateInfo/baseInfo/{wallet_address}")
    ITask<BaseBean<InnovateSummaryDTO>> getInnovateUserSummary(@PATH("wallet_address") String walletAddress, @PARAM("coinType") String coinType);

    @ACTION(method = Method.GET, value = "/api/userSpeed/{wallet_address}")
    ITask<BaseBean<InnovateHashDTO>> getInnovateHashQuery(@PATH("wallet_address") String wallet_address, @PARAM("coinType") String coinType, @PARAM("type") String type);

    /**
     * The antBrain calls identify the user by coinType and observerUid instead of a wallet,
     * alongside accessKey and observerCoinType.
     */
    @ACTION(method = Method.GET, value = "/api/v3/antBrain/userHashRateInfo/baseInfo")
    ITask<BaseBean<StuttererSummaryDTO>> getStuttererUserSummary(@PARAM("coinType") String coinType, @PARAM("accessKey") String accessKey, @PARAM("observerCoinType") String observerCoinType, @PARAM("observerUid") String observerUid);

    @ACTION(method = Method.GET, value = "/api/v3/antBrain/userSpeed")
    ITask<BaseBean<StuttererUserPanelHashChart>> getStuttererUserPanelHashQuery(@PARAM("coinType") String coinType, @PARAM("type") String type, @PARAM("accessKey") String accessKey, @PARAM("observerCoinType") String observerCoinType, @PARAM("observerUid") String observerUid);


}
