/*
 * Builds cold RxJava streams for miner, group and connection requests and runs them for an
 * Observer the caller supplies. Each builder wraps one API call in Observable.create and hands the
 * emitter to a numbered callback, which emits the outcome as a Resource tagged with one of the
 * business codes below and completes in onFinal. The public void methods merge one or more
 * builders with mergeArrayDelayError, do the request work on a new thread and deliver results on
 * the Android main thread. Because several results can reach one observer, the business code on
 * each Resource is what tells them apart.
 */
package com.evrelin.antpool.feature.miner.model;

import com.evrelin.antpool.feature.miner.bean.ConnectListDTO;
import com.evrelin.antpool.feature.miner.bean.DelDisableParams;
import com.evrelin.antpool.feature.miner.bean.InnovateMinerListDTO;
import com.evrelin.antpool.feature.miner.bean.MinerGroupListBean;
import com.evrelin.antpool.feature.miner.bean.MinerListParams;
import com.evrelin.antpool.feature.miner.bean.MinerTopGroupInfoBean;
import com.evrelin.antpool.feature.miner.bean.MinerUserListBean;
import com.evrelin.antpool.feature.miner.bean.MoveToGroupParams;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.eventbus.MinerDetailBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererMinerListParams;
import com.evrelin.antpool.feature.stutterer.bean.StuttererMinerUserItemBean;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.NewCoinApiManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MinerApiModel {
    /**
     * The callbacks write these tags onto every Resource, and codes merged into one observer must
     * differ; getMinerDetail, for example, relies on 14013, 14014 and 14007 being distinct. Some
     * requests share a tag: both hash queries use 14014, both detail requests use 14013 and both
     * connection lists use 14021.
     */
    public static final int BUSSINESS_CODE_MINER_GET_TOP_INFO = 14001;
    public static final int BUSSINESS_CODE_MINER_WATCH_GET_TOP_INFO = 14002;
    public static final int BUSSINESS_CODE_MINER_MINER_LIST = 14003;
    public static final int BUSSINESS_CODE_MINER_WATCH_MINER_LIST = 14004;
    public static final int BUSSINESS_CODE_MINER_WATCH_INNOVATE_MINER_LIST = 14005;
    public static final int BUSSINESS_CODE_MINER_WATCH_INNOVATE_MINER_OFFLINE_LIST = 14006;
    public static final int BUSSINESS_CODE_MINER_MINER_GROUP_LIST = 14007;
    public static final int BUSSINESS_CODE_MINER_ADD_GROUP = 14008;
    public static final int BUSSINESS_CODE_MINER_DEL_GROUP = 14009;
    public static final int BUSSINESS_CODE_MINER_DEL = 14016;
    public static final int BUSSINESS_CODE_MINER_MOVE_GROUP = 14015;
    public static final int BUSSINESS_CODE_MINER_DETAIL = 14013;
    public static final int BUSSINESS_CODE_MINER_DETAIL_HASHQUERY = 14014;
    public static final int BUSSINESS_CODE_MINER_DETAIL_CONNECT = 14021;
    public static final int BUSSINESS_CODE_MINER_JQC_LIST = 14020;

    /**
     * Nothing is sent until subscription, and each subscribe calls the API again with the params
     * fields as they are at that moment. The page start comes from pageStartPosition() rather than
     * a raw page number, and the result tag is 14020.
     */
    private Observable<Resource<InnovateMinerListDTO>> getAllWorkerInfo(StuttererMinerListParams stuttererMinerListParams) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getAllWorkerInfo(
                                stuttererMinerListParams.coinType,
                                stuttererMinerListParams.pageStartPosition(),
                                stuttererMinerListParams.pageSize,
                                stuttererMinerListParams.sortBy,
                                stuttererMinerListParams.order,
                                stuttererMinerListParams.workerStatus,
                                stuttererMinerListParams.type,
                                stuttererMinerListParams.search,
                                stuttererMinerListParams.accessKey,
                                stuttererMinerListParams.observerCoinType,
                                stuttererMinerListParams.observerUid
                        )
                        .request(new MinerApiModel$1(this, emitter))
        );
    }
    /**
     * The six strings are forwarded in the same order to getStuttererMinerHashQuery, and the
     * result is tagged 14014.
     */
    private Observable<Resource<StuttererUserPanelHashChart>> getStuttererHashQuery(String adapterExchangeId, String coinType, String workId, String walletX, String coinTypeX, String workerId) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getStuttererMinerHashQuery(adapterExchangeId, coinType, workId, walletX, coinTypeX, workerId)
                        .request(new MinerApiModel$2(this, emitter))
        );
    }

    /**
     * Uses the same tag, 14014, as the stutterer hash query but returns a CoinHashChartListBean.
     */
    private Observable<Resource<CoinHashChartListBean>> getHashQuery(String coinType, String workId, String walletX, String coinTypeX) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getMinerHashQuery(coinType, workId, walletX, coinTypeX)
                        .request(new MinerApiModel$3(this, emitter))
        );
    }

    /**
     * This private three-argument form is tagged 14013 and is distinct from the five-argument
     * public getMinerDetail that merges it.
     */
    private Observable<Resource<MinerDetailBean>> getMinerDetail(String coinType, String walletX, String coinTypeX) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getMinerDetail(coinType, walletX, coinTypeX)
                        .request(new MinerApiModel$4(this, emitter))
        );
    }


    private Observable<Resource<ConnectListDTO>> getConnectList(String coinType, String walletX, String coinTypeX) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getReconnectList(coinType, walletX, coinTypeX)
                        .request(new MinerApiModel$5(this, emitter))
        );
    }

    private Observable<Resource<ConnectListDTO>> getStuttererMinerConnectList(String coinType, String uid, String workid) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getStuttererMinerReconnectList(coinType, uid, workid)
                        .request(new MinerApiModel$6(this, emitter))
        );
    }

    private Observable<Resource<StuttererMinerUserItemBean>> getStuttererMinerDetail(String accessKey, String exchangeId, String uid, String adapterExchangeId, String workerId) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getStuttererMinerDetail(accessKey, exchangeId, uid, adapterExchangeId, workerId)
                        .request(new MinerApiModel$7(this, emitter))
        );

    }

    /**
     * The public two-argument addGroup resolves its one-argument call to this private builder.
     */
    private Observable<Resource<String>> addGroup(String groupName) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .addGroup(groupName)
                        .request(new MinerApiModel$8(this, emitter))
        );

    }

    /**
     * The seven values go to the API call in the same order, and the result is tagged 14015.
     */
    private Observable<Resource<String>> moveToGroup(List<String> ids, String groupId, String workerStatus, String search, String type, String oldGroupId, List<String> inverseIds) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .moveToGroup(ids, groupId, workerStatus, search, type, oldGroupId, inverseIds)
                        .request(new MinerApiModel$9(this, emitter))
        );
    }

    private Observable<Resource<String>> delDisableMiner(String coinType, String method, List<String> ids, String groupId, String search, List<String> inverseIds) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .delDisableMiner(coinType, method, ids, groupId, search, inverseIds)
                        .request(new MinerApiModel$10(this, emitter))
        );
    }

    /**
     * The public delGroup calls this one-argument builder; the result is tagged 14009.
     */
    private Observable<Resource<String>> delGroup(String groupId) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .delGroup(groupId)
                        .request(new MinerApiModel$11(this, emitter))
        );

    }


    /**
     * Public but unscheduled: a caller subscribing directly picks its own threads, while
     * getTopData adds the new-thread and main-thread scheduling. The result is tagged 14002.
     */
    public Observable<Resource<MinerTopGroupInfoBean>> getWatchMinerTopInfo(String walletX, String coinTypeX, String observerCoinType) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getMinerTopInfo(walletX, coinTypeX, observerCoinType)
                        .request(new MinerApiModel$12(this, emitter))
        );
    }

    /**
     * Uses params.pageNum as given, unlike the innovate and all-worker lists, which use
     * pageStartPosition(). Fields are read at subscription time, and the result is tagged 14003.
     */
    public Observable<Resource<MinerUserListBean>> getMinerUserList(MinerListParams params) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getMinerUserList(params.groupId,
                                params.pageNum,
                                params.pageSize,
                                params.workerStatus,
                                params.sortBy,
                                params.order,
                                params.search,
                                params.walletX,
                                params.coinTypeX,
                                params.accessKey,
                                params.observerCoinType)
                        .request(new MinerApiModel$13(this, emitter))
        );
    }

    /**
     * getMinerList and getGrouplist pass accessKey and observerCoinType from MinerListParams into
     * the walletX and coinTypeX slots. The result is tagged 14007.
     */
    private Observable<Resource<MinerGroupListBean>> getGroupList(String walletX, String coinTypeX) {
        return Observable.create(emitter ->
                ApiManager.getInstance()
                        .getApi()
                        .getGroupList(walletX, coinTypeX)
                        .request(new MinerApiModel$14(this, emitter))
        );
    }

    /**
     * 鼾鼾获取矿机列表
     */
    public Observable<Resource<InnovateMinerListDTO>> getInnovateMinerUserList(MinerListParams params) {
        // This is the only builder that goes through NewCoinApiManager instead of ApiManager; its
        // result is tagged 14005.
        return Observable.create(emitter ->
                NewCoinApiManager.getInstance()
                        .getApi()
                        .getInnovateMinerUserList(params.walletX,
                                params.coinTypeX,
                                params.pageStartPosition(),
                                params.pageSize,
                                params.sortBy,
                                params.order,
                                params.workType,
                                params.type,
                                params.workerId)
                        .request(new MinerApiModel$15(this, emitter))
        );

    }

    /**
     * Merging a single source only adds delay-error behaviour and the shared scheduling. The three
     * arguments fill walletX, coinTypeX and observerCoinType by position. The caller's only handle
     * for cancelling is the Disposable given to observer.onSubscribe.
     */
    public void getTopData(String accessKey, String exchangeId, String uid, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getWatchMinerTopInfo(accessKey, exchangeId, uid)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * params.isSingleRequest is read at once on the calling thread, so a null params throws here
     * instead of reaching the observer. When it is true, the group list (14007) and the miner list
     * (14003) are requested together, and the observer gets two items in arrival order before one
     * onComplete. When it is false, only the miner list item arrives.
     */
    public void getMinerList(MinerListParams params, Observer<Resource<?>> observer) {
        if (params.isSingleRequest)
            Observable.mergeArrayDelayError(
                    getGroupList(params.accessKey, params.observerCoinType),
                    getMinerUserList(params)
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
        else
            Observable.mergeArrayDelayError(
                    getMinerUserList(params)
            ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * This public wrapper, spelled with a lowercase l, fetches only the group list (14007), using
     * params.accessKey and params.observerCoinType.
     */
    public void getGrouplist(MinerListParams params, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getGroupList(params.accessKey, params.observerCoinType)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * A null params does not throw here: the NullPointerException happens inside the create lambda
     * on the new thread, and Observable.create routes it to onError on the main thread.
     */
    public void getInnovateList(MinerListParams params, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getInnovateMinerUserList(params)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * The inner one-argument call resolves to the private Observable builder, not back to this
     * method, so there is no recursion.
     */
    public void addGroup(String groupName, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                addGroup(groupName)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }


    /**
     * Follows the same overload pattern as addGroup: the one-argument call is the private builder,
     * and the result is tagged 14009.
     */
    public void delGroup(String groupId, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                delGroup(groupId)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * Three requests run as one stream: detail (14013), hash chart (14014) and group list (14007).
     * mergeArrayDelayError subscribes to all three, so a failure in one does not stop the others.
     * Since the callbacks report failures as items, the observer normally sees three tagged items
     * and then onComplete, in the order the responses arrive. Only the hash query uses workId.
     */
    public void getMinerDetail(String coinType, String workId, String walletX, String coinTypeX, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getMinerDetail(coinType, walletX, coinTypeX),
                getHashQuery(coinType, workId, walletX, coinTypeX),
                getGroupList(walletX, coinTypeX)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * Arguments reach the hash query by position: accessKey, coinType, exchangeId, uid,
     * adapterExchangeId and workerId fill its six parameters in that order, so keep this order
     * when editing.
     */
    public void getStuttererMinerDetail(String accessKey, String exchangeId, String coinType, String uid, String adapterExchangeId, String workerId, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getStuttererMinerDetail(accessKey, exchangeId, uid, adapterExchangeId, workerId),
                getStuttererHashQuery(accessKey, coinType, exchangeId, uid, adapterExchangeId, workerId)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    //更新上面曲线
    public void getStuttererMinerDetailChart(String accessKey, String exchangeId, String coinType, String uid, String adapterExchangeId, String workerId, Observer<Resource<?>> observer) {
        // Re-requests only the hash chart (14014) with the same argument order as
        // getStuttererMinerDetail, so the detail item is not fetched again.
        Observable.mergeArrayDelayError(
                getStuttererHashQuery(accessKey, coinType, exchangeId, uid, adapterExchangeId, workerId)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * The MoveToGroupParams fields are read before the Observable is created, so a null params
     * throws on the calling thread. inverseWorkerIds fills the inverseIds slot.
     */
    public void moveToGroup(MoveToGroupParams moveToGroupParams, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                moveToGroup(moveToGroupParams.ids, moveToGroupParams.groupId, moveToGroupParams.workerStatus, moveToGroupParams.search,
                        moveToGroupParams.type, moveToGroupParams.oldGroupId, moveToGroupParams.inverseWorkerIds)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }


    /**
     * The DelDisableParams fields are read at once on the calling thread, with type filling the
     * method slot; the result is tagged 14016.
     */
    public void delMiner(DelDisableParams delDisableParams, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                delDisableMiner(delDisableParams.coinType, delDisableParams.type, delDisableParams.ids, delDisableParams.search,
                        delDisableParams.oldGroupId, delDisableParams.inverseWorkerIds)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }


    /**
     * The StuttererMinerListParams fields are read only when the new thread subscribes, so changes
     * made to the object right after this call can still reach the request.
     */
    public void getAllWorkerInfo(StuttererMinerListParams stuttererMinerListParams, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getAllWorkerInfo(stuttererMinerListParams)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }


    /**
     * The three values fill the coinType, walletX and coinTypeX slots of the private
     * getConnectList by position; the result is tagged 14021.
     */
    public void getConnectList(String accessKey, String exchangeId, String uid, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getConnectList(accessKey, exchangeId, uid)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }

    /**
     * adapterExchangeId fills the uid slot and workId fills the workid slot of the private
     * builder; the result is tagged 14021.
     */
    public void getStuttererMinerConnectList(String accessKey, String adapterExchangeId, String workId, Observer<Resource<?>> observer) {
        Observable.mergeArrayDelayError(
                getStuttererMinerConnectList(accessKey, adapterExchangeId, workId)
        ).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);

    }
}
