/*
 * Declares payment and income list endpoints in two families. The standard records page with
 * pageNum and pageSize; the wallet-address and antBrain records page with offset and limit. Many
 * calls send accessKey together with observerCoinType, and the antBrain ones add observerUid. Java
 * parameter names often differ from the field names sent, so the PARAM value is what the server
 * receives.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.income.bean.AuxCoinDTO;
import com.evrelin.antpool.feature.income.bean.IncomeListBean;
import com.evrelin.antpool.feature.income.bean.InnovateIncomeListDTO;
import com.evrelin.antpool.feature.income.bean.InnovatePayListDTO;
import com.evrelin.antpool.feature.income.bean.PayListBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererPayDTO;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.task.ITask;

public interface IncomeApi {

    /**
     * pageNum is an int while pageSize is passed as a string; both go out as fields of a GET.
     */
    @ACTION(value = "/api/v3/recvAndPay/pay", method = Method.GET)
    ITask<BaseBean<PayListBean>> getPayList(
            @PARAM("coinType") String coinType,
            @PARAM("pageNum") int pageNum,
            @PARAM("pageSize") String pageSize,
            @PARAM("sortBy") String sortBy,
            @PARAM("order") String order,
            @PARAM("startTime") String startTime,
            @PARAM("endTime") String endTime,
            @PARAM("walletX") String walletX,
            @PARAM("coinTypeX") String coinTypeParam, @PARAM("accessKey") String accessKey,
            @PARAM("observerCoinType") String oppositeCoinType);

    /**
     * Unlike getPayList there is no coinType field here, so the coin is sent only as the coinTypeX
     * field and the common coinTypeX header.
     */
    @ACTION(value = "/api/v3/recvAndPay/recv", method = Method.GET)
    ITask<BaseBean<IncomeListBean>> getIncomeList(
            @PARAM("pageNum") int pageNum,
            @PARAM("pageSize") String pageSize,
            @PARAM("sortBy") String sortBy,
            @PARAM("order") String order,
            @PARAM("startTime") String startTime,
            @PARAM("endTime") String endTime,
            @PARAM("walletX") String walletX,
            @PARAM("coinTypeX") String coinTypeParam, @PARAM("accessKey") String accessKey,
            @PARAM("observerCoinType") String oppositeCoinType);

    /**
     * The wallet address fills the {wallet_address} path segment instead of being sent as a field,
     * and zoneId is sent as type.
     */
    @ACTION(value = "/api/payout/{wallet_address}", method = Method.GET)
    ITask<BaseBean<InnovatePayListDTO>> getInnovatePayList(
            @PATH("wallet_address") String walletAddress,
            @PARAM("coinType") String coin,
            @PARAM("offset") int offset,
            @PARAM("limit") String limit,
            @PARAM("type") String zoneId);

    @ACTION(value = "/api/dailyIncome/{wallet_address}", method = Method.GET)
    ITask<BaseBean<InnovateIncomeListDTO>> getInnovateIncomeList(
            @PATH("wallet_address") String walletAddress,
            @PARAM("coinType") String coin,
            @PARAM("offset") int offset,
            @PARAM("limit") String limit,
            @PARAM("type") String zoneId);

    /**
     * limit is an int here, unlike the string limit of the wallet-address calls.
     */
    @ACTION(value = "/api/v3/antBrain/dailyIncome", method = Method.GET)
    ITask<BaseBean<StuttererIncomeDTO>> getDailyIncome(
            @PARAM("coinType") String coin,
            @PARAM("offset") int offset,
            @PARAM("limit") int limit,
            @PARAM("type") String zoneId,
            @PARAM("accessKey") String accessKey,
            @PARAM("observerCoinType") String oppositeCoinType,
            @PARAM("observerUid") String targetUid
    );

    /**
     * otherWallet is sent alongside coinType and the accessKey and observerCoinType pair.
     */
    @ACTION(value = "/auth/v3/index/auxCoin/query", method = Method.GET)
    ITask<BaseBean<AuxCoinDTO>> getAuxCoinList(
            @PARAM("coinType") String coinType,
            @PARAM("otherWallet") String otherWallet,
            @PARAM("accessKey") String accessKey,
            @PARAM("observerCoinType") String observerCoinType);

    /**
     * targetKey is sent as accessKey and targetUid as observerUid, the same fields getDailyIncome
     * fills.
     */
    @ACTION(value = "/api/v3/antBrain/payout", method = Method.GET)
    ITask<BaseBean<StuttererPayDTO>> getStuttererPayList(
            @PARAM("coinType") String coin,
            @PARAM("offset") int offset,
            @PARAM("limit") int limit,
            @PARAM("type") String zoneId,
            @PARAM("accessKey") String targetKey,
            @PARAM("observerCoinType") String oppositeCoinType,
            @PARAM("observerUid") String targetUid
    );

}
