/*
 * Declares worker and worker-group endpoints in three families: standard ones under
 * /api/v3/worker, wallet-address ones with the address in the path, and antBrain ones. Group edits
 * are posted as JSON bodies, and queries go out as GET fields. Batch edits send a workerIds list
 * and an inverseWorkerIds list together with search and oldGroupId filters. Java parameter names
 * often differ from the sent names, such as phoneNum sent as accessKey, so the PARAM value is what
 * the server receives.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.miner.bean.ConnectListDTO;
import com.evrelin.antpool.feature.miner.bean.InnovateMinerListDTO;
import com.evrelin.antpool.feature.miner.bean.MinerGroupListBean;
import com.evrelin.antpool.feature.miner.bean.MinerTopGroupInfoBean;
import com.evrelin.antpool.feature.miner.bean.MinerUserListBean;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.eventbus.MinerDetailBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererMinerUserItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.request.PATH;
import com.evrelin.net.task.ITask;

import java.util.List;

public interface MinerApi {

    /**
     * phoneNum is sent as accessKey and coinType as observerCoinType.
     */
    @ACTION(value = "/api/v3/worker/summary", method = Method.GET)
    ITask<BaseBean<MinerGroupListBean>> getGroupList(@PARAM("accessKey") String phoneNum,
                                                     @PARAM("observerCoinType") String coinType);

    @ACTION(value = "/api/v3/worker/group/add", method = Method.POST_JSON)
    ITask<BaseBean<String>> addGroup(@PARAM("groupName") String groupName);

    /**
     * Both worker id lists go in the JSON body next to the target groupId and the workerStatus,
     * search, type and oldGroupId fields.
     */
    @ACTION(value = "/api/v3/worker/group/moves", method = Method.POST_JSON)
    ITask<BaseBean<String>> moveToGroup(
            @PARAM("workerIds") List<String> workerIds,
            @PARAM("groupId") String groupId,
            @PARAM("workerStatus") String workerStatus,
            @PARAM("search") String search,
            @PARAM("type") String type,
            @PARAM("oldGroupId") String oldGroupId,
            @PARAM("inverseWorkerIds") List<String> inverseWorkerIds);

    @ACTION(value = "/api/v3/worker/group/delete", method = Method.POST_JSON)
    ITask<BaseBean<String>> delGroup(@PARAM("groupId") String groupId);

    /**
     * coinType is sent as coinTypeX, the same name the common headers use.
     */
    @ACTION(value = "/api/v3/worker/group/summary/query", method = Method.GET)
    ITask<BaseBean<MinerTopGroupInfoBean>> getMinerTopInfo(
            @PARAM("groupId") String groupId,
            @PARAM("walletX") String walletX,
            @PARAM("coinTypeX") String coinType);

    /**
     * pageNum is an int while pageSize is a string; phoneNum goes out as accessKey and
     * oppositeCoinType as observerCoinType.
     */
    @ACTION(value = "/api/v3/worker/query", method = Method.GET)
    ITask<BaseBean<MinerUserListBean>> getMinerUserList(
            @PARAM("groupId") String groupId,
            @PARAM("pageNum") int pageNum,
            @PARAM("pageSize") String pageSize,
            @PARAM("workerStatus") String workerStatus,
            @PARAM("sortBy") String sortBy,
            @PARAM("order") String order,
            @PARAM("search") String search,
            @PARAM("walletX") String walletX,
            @PARAM("coinTypeX") String coinType,
            @PARAM("accessKey") String phoneNum,
            @PARAM("observerCoinType") String oppositeCoinType);

    /**
     * Has the same list-plus-filter shape as moveToGroup, but adds coinType and drops groupId and
     * workerStatus.
     */
    @ACTION(value = "/api/v3/worker/disables/delete", method = Method.POST_JSON)
    ITask<BaseBean<String>> delDisableMiner(
            @PARAM("coinType") String coinType,
            @PARAM("type") String type,
            @PARAM("workerIds") List<String> workerIds,
            @PARAM("search") String search,
            @PARAM("oldGroupId") String oldGroupId,
            @PARAM("inverseWorkerIds") List<String> inverseWorkerIds);

    /**
     * phoneNum is sent as accessKey and coinType as observerCoinType, as in getGroupList.
     */
    @ACTION(value = "/api/v3/worker/detail", method = Method.GET)
    ITask<BaseBean<MinerDetailBean>> getMinerDetail
            (@PARAM("userWorkerId") String userWorkerId,
             @PARAM("accessKey") String phoneNum,
             @PARAM("observerCoinType") String coinType);

    /**
     * hashRate is sent as the type field, phone as accessKey and oppositeCoinType as
     * observerCoinType.
     */
    @ACTION(value = "/api/v3/worker/graph/query", method = Method.GET)
    ITask<BaseBean<CoinHashChartListBean>> getMinerHashQuery(
            @PARAM("userWorkerId") String userWorkerId,
            @PARAM("type") String hashRate,
            @PARAM("accessKey") String phone,
            @PARAM("observerCoinType") String oppositeCoinType);

    /**
     * The standard and antBrain reconnect lists take the same fields and return ConnectListDTO,
     * and only the path differs; minerId is sent as userWorkerId and coinType as coin.
     */
    @ACTION(value = "/api/v3/worker/reconnect/list", method = Method.GET)
    ITask<BaseBean<ConnectListDTO>>  getReconnectList(
            @PARAM("userWorkerId") String minerId,
            @PARAM("userId") String userId,
            @PARAM("coin") String coinType);

    @ACTION(value = "/api/v3/antBrain/worker/reconnect/list", method = Method.GET)
    ITask<BaseBean<ConnectListDTO>>  getStuttererMinerReconnectList(
            @PARAM("userWorkerId") String minerId,
            @PARAM("userId") String userId,
            @PARAM("coin") String coinType);

    /**
     * hashRate goes out as type, targetKey as accessKey and targetUid as observerUid.
     */
    @ACTION(value = "/api/v3/antBrain/workerSpeed", method = Method.GET)
    ITask<BaseBean<StuttererUserPanelHashChart>> getStuttererMinerHashQuery(
            @PARAM("userWorkerId") String userWorkerId,
            @PARAM("type") String hashRate,
            @PARAM("coinType") String coinType,
            @PARAM("accessKey") String targetKey,
            @PARAM("observerCoinType") String oppositeCoinType,
            @PARAM("observerUid") String targetUid
    );

    /**
     * Pages by offset and limit, which are filled from pageNum and pageSize; order is sent as
     * orderBy, searchValue as workerType, zoneId as type and uid as observerUid.
     */
    @ACTION(value = "/api/v3/antBrain/userHashRateInfo/allWorkerInfo", method = Method.GET)
    ITask<BaseBean<InnovateMinerListDTO>> getAllWorkerInfo(
            @PARAM("coinType") String coinType,
            @PARAM("offset") int pageNum,
            @PARAM("limit") String pageSize,
            @PARAM("sortBy") String sortBy,
            @PARAM("orderBy") String order,
            @PARAM("workerType") String searchValue,
            @PARAM("type") String zoneId,
            @PARAM("like") String like,
            @PARAM("accessKey") String phoneNum,
            @PARAM("observerCoinType") String oppositeCoinType,
            @PARAM("observerUid") String uid
    );

    /**
     * Takes the paging and sorting fields of getAllWorkerInfo without like or the observer fields,
     * and adds the wallet address in the path and a workerId field.
     */
    @ACTION(value = "/api/userHashRateInfo/allWorkerInfo/{wallet_address}", method = Method.GET)
    ITask<BaseBean<InnovateMinerListDTO>> getInnovateMinerUserList(
            @PATH("wallet_address") String walletAddress,
            @PARAM("coinType") String coinType,
            @PARAM("offset") int pageNum,
            @PARAM("limit") String pageSize,
            @PARAM("sortBy") String sortBy,
            @PARAM("orderBy") String order,
            @PARAM("workerType") String searchValue,
            @PARAM("type") String zoneId,
            @PARAM("workerId") String workerId);

    /**
     * Returns one antBrain worker as StuttererMinerUserItemBean; targetKey is sent as accessKey
     * and targetUid as observerUid.
     */
    @ACTION(value = "/api/v3/antBrain/userHashRateInfo/worker", method = Method.GET)
    ITask<BaseBean<StuttererMinerUserItemBean>> getStuttererMinerDetail(
            @PARAM("userWorkerId") String userWorkerId,
            @PARAM("coinType") String coinType,
            @PARAM("accessKey") String targetKey,
            @PARAM("observerCoinType") String oppositeCoinType,
            @PARAM("observerUid") String targetUid
    );


}
