/*
 * Wraps the pool's income, payout, merged-coin and related list endpoints as RxJava streams of
 * Resource values, and subscribes caller-supplied observers to them. Each private or public
 * request method creates a lazy Observable. On subscription it fires one call through ApiManager
 * or NewCoinApiManager and turns every BaseCallback outcome into a Resource stamped with a
 * business code. Failures arrive as ordinary onNext items, never as Rx errors, and a stream
 * completes only from onFinal. The public ...Data methods run that Observable on a new thread,
 * deliver to the Android main thread and subscribe the given observer, so callers see tagged
 * Resource items on the UI thread.
 */
package com.evrelin.antpool.feature.income.model;

import com.evrelin.antpool.feature.income.bean.AuxCoinDTO;
import com.evrelin.antpool.feature.income.bean.IncomeListBean;
import com.evrelin.antpool.feature.income.bean.IncomeListParams;
import com.evrelin.antpool.feature.income.bean.InnovateIncomeListDTO;
import com.evrelin.antpool.feature.income.bean.InnovatePayListDTO;
import com.evrelin.antpool.feature.income.bean.PayListBean;
import com.evrelin.antpool.feature.income.bean.PayListParams;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererIncomeListParams;
import com.evrelin.antpool.feature.stutterer.bean.StuttererPayDTO;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.feature.userpannl.model.UserPanelApiModel;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.NewCoinApiManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Declares no fields of its own, so each request here is built only from the arguments of the call
 * that makes it.
 */
public class IncomeApiModel extends UserPanelApiModel {
    /**
     * Business code stamped on every Resource from getStuttererDailyIncome, success or error
     * alike, so an observer receiving Resource<? extends Object> can tell which request an item
     * came from.
     */
    public static final int BUSSINESS_CODE_MINER_JQC_INCOME = 14020;
    /**
     * Same tagging for getStuttererPayList results; every code here must stay distinct, because
     * all the ...Data methods feed the same observer type.
     */
    public static final int BUSSINESS_CODE_MINER_JQC_PAY = 14021;
    /** 收益列表接口 */
    public static final int BUSSINESS_CODE_INCOME_INCOMELIST = 15001;
    /** 分享列表接口 */
    public static final int BUSSINESS_CODE_INCOME_PAYLIST = 15003;
    /** 合并币接口 */
    public static final int BUSSINESS_CODE_INCOME_AUXCOIN_PAYLIST = 15004;
    /** 新币种收益列表接口 */
    public static final int BUSSINESS_CODE_INCOME_INNOVATEI_INCOMELIST = 15005;
    /** 新币种分享列表接口 */
    public static final int BUSSINESS_CODE_INCOME_INNOVATEI_PAYLIST = 15006;
    /**
     * Hands params straight to UserPanelApiModel; nothing in this class reads them afterwards.
     */
    public IncomeApiModel(UserPanelParams params) {
        super(params);
    }

    /**
     * Builds the lazy single-request stream for the stutterer pay list. The seven arguments go in
     * this exact order to the API's getStuttererPayList, so any change to the parameter list must
     * match that interface. Only getStuttererPayListData calls it.
     */
    private Observable<Resource<StuttererPayDTO>> getStuttererPayList(String coinType,
                                                                   final int pageStartPosition,
                                                                   final int pageSize,
                                                                   final String type,
                                                                   String accessKey,
                                                                   String observerCoinType,
                                                                   String observerUid) {
        // Observable.create defers the call: no request is sent until subscription, and each new
        // subscription sends its own request. The emitter is captured by the anonymous callback,
        // so items are emitted on whatever thread that callback runs on.
        return Observable.create(emitter ->
                ApiManager.getInstance().getApi()
                        .getStuttererPayList(
                                coinType,
                                pageStartPosition,
                                pageSize,
                                type,
                                accessKey,
                                observerCoinType,
                                observerUid)
                        .request(new BaseCallback<StuttererPayDTO>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                // A transport failure becomes an error Resource instead of
                                // emitter.onError, so the observer's onError is not reached; the
                                // int code is stringified, for example 500 becomes "500".
                                Resource<StuttererPayDTO> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_MINER_JQC_PAY);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(StuttererPayDTO data, Long serverTimeStamp) {
                                // Success wraps the body as received; serverTimeStamp is dropped
                                // here and never reaches the observer.
                                Resource<StuttererPayDTO> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_MINER_JQC_PAY);
                                // RxJava's create emitter ignores onNext after the observer has
                                // disposed, so a callback arriving after cancellation has no
                                // effect downstream.
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                // Server-reported errors use the errType text as the code;
                                // String.valueOf on a null String yields the text "null" rather
                                // than throwing.
                                Resource<StuttererPayDTO> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_MINER_JQC_PAY);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                // The only place this stream completes; if the callback never
                                // reaches onFinal, the observer gets its item but never
                                // onComplete.
                                emitter.onComplete();
                            }
                        }));
    }


    /**
     * Same pattern as getStuttererPayList, but calls the API's getDailyIncome and tags results
     * with BUSSINESS_CODE_MINER_JQC_INCOME. Only getStuttererIncomeListData calls it.
     */
    private Observable<Resource<StuttererIncomeDTO>> getStuttererDailyIncome(String coinType,
                                                                             final int pageStartPosition,
                                                                             final int pageSize,
                                                                             final String type,
                                                                             String accessKey,
                                                                             String observerCoinType,
                                                                             String observerUid) {
        return Observable.create(emitter ->
                ApiManager.getInstance().getApi()
                        .getDailyIncome(
                                coinType,
                                pageStartPosition,
                                pageSize,
                                type,
                                accessKey,
                                observerCoinType,
                                observerUid)
                        .request(new BaseCallback<StuttererIncomeDTO>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                Resource<StuttererIncomeDTO> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_MINER_JQC_INCOME);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(StuttererIncomeDTO data, Long serverTimeStamp) {
                                Resource<StuttererIncomeDTO> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_MINER_JQC_INCOME);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                Resource<StuttererIncomeDTO> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_MINER_JQC_INCOME);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * Pages by params.pageNum rather than pageStartPosition(), and also sends sort, order and
     * time-range filters. Every item it emits carries BUSSINESS_CODE_INCOME_INCOMELIST.
     */
    public Observable<Resource<IncomeListBean>> getIncomList(IncomeListParams params){
        // The params fields are read inside the lambda, that is, at subscription time on the
        // subscribing thread, not when this method is called. Changing params after handing it to
        // getIncomeListData can therefore alter the request that is sent.
        return Observable.create(emitter ->
                ApiManager.getInstance().getApi()
                        .getIncomeList(
                                params.pageNum,
                                params.pageSize,
                                params.sortBy,
                                params.order,
                                params.startTime,
                                params.endTime,
                                params.walletX,
                                params.coinTypeX,
                                params.accessKey,
                                params.observerCoinType)
                        .request(new BaseCallback<IncomeListBean>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                Resource<IncomeListBean> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INCOMELIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(IncomeListBean data, Long serverTimeStamp) {
                                Resource<IncomeListBean> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INCOMELIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                Resource<IncomeListBean> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INCOMELIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * Pay-list counterpart of getIncomList. It uses the same page number, sort and time filters
     * plus a leading coinType, and tags its items with BUSSINESS_CODE_INCOME_PAYLIST.
     */
    public Observable<Resource<PayListBean>> getPayList(PayListParams params){
        return Observable.create(emitter ->
                ApiManager.getInstance().getApi()
                        .getPayList(
                                params.coinType,
                                params.pageNum,
                                params.pageSize,
                                params.sortBy,
                                params.order,
                                params.startTime,
                                params.endTime,
                                params.walletX,
                                params.coinTypeX,
                                params.accessKey,
                                params.observerCoinType)
                        .request(new BaseCallback<PayListBean>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                // Both error paths and the success path set the same code, so an
                                // observer can switch on the code before checking whether the
                                // Resource succeeded.
                                Resource<PayListBean> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(PayListBean data, Long serverTimeStamp) {
                                Resource<PayListBean> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                Resource<PayListBean> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * Requests the merged-coin list for one coin and time window. The second API argument is
     * always the literal "MERGE", so this method cannot ask for any other list kind.
     */
    public Observable<Resource<AuxCoinDTO>> getAuxCoinList(String coinType, String startTime ,String endTime){
        return Observable.create(emitter ->
                ApiManager.getInstance().getApi()
                        .getAuxCoinList(coinType,"MERGE",startTime,endTime)
                        .request(new BaseCallback<AuxCoinDTO>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                Resource<AuxCoinDTO> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_AUXCOIN_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(AuxCoinDTO data, Long serverTimeStamp) {
                                Resource<AuxCoinDTO> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_AUXCOIN_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                Resource<AuxCoinDTO> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_AUXCOIN_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * Goes through NewCoinApiManager instead of ApiManager. It sends params.pageStartPosition()
     * and params.type in place of the page number, sort and date filters that getIncomList uses.
     */
    private Observable<Resource<InnovateIncomeListDTO>> getInnovateIncomList(IncomeListParams params){
       return Observable.create(emitter ->
                NewCoinApiManager.getInstance().getApi()
                        .getInnovateIncomeList(params.walletX,params.coinTypeX,params.pageStartPosition(),params.pageSize,params.type)
                        .request(new BaseCallback<InnovateIncomeListDTO>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                Resource<InnovateIncomeListDTO> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INNOVATEI_INCOMELIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(InnovateIncomeListDTO data, Long serverTimeStamp) {
                                Resource<InnovateIncomeListDTO> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INNOVATEI_INCOMELIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                Resource<InnovateIncomeListDTO> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INNOVATEI_INCOMELIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * Pay-list twin of getInnovateIncomList: also on NewCoinApiManager with the same
     * pageStartPosition() paging, tagged BUSSINESS_CODE_INCOME_INNOVATEI_PAYLIST.
     */
    private Observable<Resource<InnovatePayListDTO>> getInnovatePayList(PayListParams params){
       return Observable.create(emitter ->
                NewCoinApiManager.getInstance().getApi()
                        .getInnovatePayList(params.walletX,params.coinTypeX,params.pageStartPosition(),params.pageSize,params.type)
                        .request(new BaseCallback<InnovatePayListDTO>() {
                            @Override
                            public void onNetworkError(int errorCode, String errorMessage) {
                                Resource<InnovatePayListDTO> result = Resource.error(String.valueOf(errorCode), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INNOVATEI_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onSuccess(InnovatePayListDTO data, Long serverTimeStamp) {
                                Resource<InnovatePayListDTO> result = Resource.success(data);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INNOVATEI_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onError(String errType, String errorMessage) {
                                Resource<InnovatePayListDTO> result = Resource.error(String.valueOf(errType), errorMessage, null);
                                result.setBusinessCode(BUSSINESS_CODE_INCOME_INNOVATEI_PAYLIST);
                                emitter.onNext(result);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        }));
    }

    /**
     * mergeArrayDelayError over a single source simply relays it; the generic varargs array is
     * what the unchecked suppression covers. subscribeOn(newThread) starts the subscription, and
     * so the request, on a fresh thread for each call. observeOn moves every Resource and the
     * completion onto the Android main thread. subscribe(Observer) returns nothing, so cancelling
     * is up to the observer through the Disposable it receives in onSubscribe.
     */
    @SuppressWarnings("unchecked")
    public void getIncomeListData(IncomeListParams params, Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getIncomList(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Same threading as getIncomeListData, applied to getPayList.
     */
    @SuppressWarnings("unchecked")
    public void getPayListData(PayListParams params, Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getPayList(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Builds exactly the same pipeline as getPayListData; which page is loaded depends only on the
     * values placed in params, such as pageNum.
     */
    @SuppressWarnings("unchecked")
    public void getPayMoreListData(PayListParams params, Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getPayList(params))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Runs getInnovateIncomList with the same new-thread to main-thread split. Its items carry
     * BUSSINESS_CODE_INCOME_INNOVATEI_INCOMELIST, which keeps them apart from getIncomList results
     * in a shared observer.
     */
    @SuppressWarnings("unchecked")
    public void getInnovateIncomeListData(IncomeListParams incomeListParams, Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getInnovateIncomList(incomeListParams))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    /**
     * Takes PayListParams and runs getInnovatePayList under the same threading; its items carry
     * BUSSINESS_CODE_INCOME_INNOVATEI_PAYLIST.
     */
    @SuppressWarnings("unchecked")
    public void getInnovatePayListData(PayListParams incomeListParams, Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getInnovatePayList(incomeListParams))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Forwards the coin and time window to getAuxCoinList, then delivers its tagged Resource and
     * the completion on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void getAuxCoinData(String coinType, String startTime ,String endTime,Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getAuxCoinList(coinType,startTime,endTime))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Unpacks StuttererIncomeListParams into the positional arguments of getStuttererDailyIncome,
     * using the value of pageStartPosition() rather than a page number. Unlike the lambda-based
     * requests, these fields are read right here on the calling thread, before the new thread
     * starts.
     */
    @SuppressWarnings("unchecked")
    public void getStuttererIncomeListData(final StuttererIncomeListParams params,Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getStuttererDailyIncome(
                params.mCoinType,
                params.pageStartPosition(),
                params.pageSize,
                params.type,
                params.accessKey,
                params.observerCoinType,
                params.observerUid))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Mirror of getStuttererIncomeListData for the pay list. It does the same eager argument
     * unpacking and threading, and its results are tagged BUSSINESS_CODE_MINER_JQC_PAY.
     */
    @SuppressWarnings("unchecked")
    public void getStuttererPayListData(final StuttererIncomeListParams params,Observer<Resource<? extends Object>> observer){
        Observable.mergeArrayDelayError(getStuttererPayList(
                params.mCoinType,
                params.pageStartPosition(),
                params.pageSize,
                params.type,
                params.accessKey,
                params.observerCoinType,
                params.observerUid)
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
