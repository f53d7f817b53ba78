/*
 * Wraps three callback-based pool requests (coin base info, history hash chart and current hash
 * chart) as RxJava Observables. Each one emits a Resource tagged with a business code, so one
 * subscriber receiving the merged results can tell which request each came from. Success,
 * server-error and network-error callbacks all emit through onNext, and onFinal completes the
 * stream. getData merges all three with delayed errors, subscribes on a new thread and delivers on
 * the Android main thread; getStuttererCoins does the same for base info alone.
 */
package com.evrelin.antpool.feature.stutterer.model;

import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.stutterer.bean.CoinHistoryHashChartListBean;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBean;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StatisticsApiModel {
    /**
     * Business codes are set on every Resource so a subscriber of the merged stream can route
     * results by source, so the three values must stay distinct.
     */
    public static final int BUSSINESS_CODE_BASE_INFO = 2100;
    public static final int BUSSINESS_CODE_HASH_CHART = 2101;
    public static final int BUSSINESS_CODE_HISTORY_HASH_CHART = 2102;


    /**
     * Observable.create defers the request until subscription, so the call starts on whatever
     * thread subscribes. Failures arrive as error Resources through onNext rather than onError, so
     * one failed request does not end a merged stream.
     */
    private Observable<Resource<CoinHashChartListBean>> getHashQuery(String coinType) {
        return Observable.create(emitter -> {
            ApiManager.getInstance().getApi().getPoolHashChart(coinType).request(new BaseCallback<CoinHashChartListBean>() {
                @Override public void onNetworkError(int errorCode, String message) {
                    // The int network code is turned into a string so both error paths build the
                    // same Resource shape, with null data.
                    Resource<CoinHashChartListBean> result = Resource.error(String.valueOf(errorCode), message, null);
                    result.setBusinessCode(BUSSINESS_CODE_HASH_CHART);
                    emitter.onNext(result);
                }

                @Override public void onSuccess(CoinHashChartListBean coinHashChartListBean, Long serverTime) {
                    Resource<CoinHashChartListBean> result = Resource.success(coinHashChartListBean);
                    result.setBusinessCode(BUSSINESS_CODE_HASH_CHART);
                    emitter.onNext(result);
                }

                @Override public void onError(String errorCode, String message) {
                    // String.valueOf on a String keeps its text, and a null code becomes the text
                    // "null".
                    Resource<CoinHashChartListBean> result = Resource.error(String.valueOf(errorCode), message, null);
                    result.setBusinessCode(BUSSINESS_CODE_HASH_CHART);
                    emitter.onNext(result);
                }

                // Completion comes only from onFinal; without it a merged stream containing this
                // source would never call the subscriber's onComplete.
                @Override public void onFinal() {
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * Same pattern as getHashQuery for the history chart request, tagged with code 2102.
     */
    private Observable<Resource<CoinHistoryHashChartListBean>> getHistoryHashQuery(String coinType) {
        return Observable.create(emitter -> {
            ApiManager.getInstance().getApi().getPoolHistoryHashChart(coinType).request(new BaseCallback<CoinHistoryHashChartListBean>() {
                @Override public void onNetworkError(int errorCode, String message) {
                    Resource<CoinHistoryHashChartListBean> result = Resource.error(String.valueOf(errorCode), message, null);
                    result.setBusinessCode(BUSSINESS_CODE_HISTORY_HASH_CHART);
                    emitter.onNext(result);
                }

                @Override public void onSuccess(CoinHistoryHashChartListBean coinHistoryHashChartListBean, Long serverTime) {
                    Resource<CoinHistoryHashChartListBean> result = Resource.success(coinHistoryHashChartListBean);
                    result.setBusinessCode(BUSSINESS_CODE_HISTORY_HASH_CHART);
                    emitter.onNext(result);
                }

                @Override public void onError(String errorCode, String message) {
                    Resource<CoinHistoryHashChartListBean> result = Resource.error(String.valueOf(errorCode), message, null);
                    result.setBusinessCode(BUSSINESS_CODE_HISTORY_HASH_CHART);
                    emitter.onNext(result);
                }

                @Override public void onFinal() {
                    emitter.onComplete();
                }
            });
        });

    }

    /**
     * Base info request takes no coin argument and is tagged with code 2100.
     */
    private Observable<Resource<StatisticsBaseInfoBean>> getPoolcoins() {
        return Observable.create(emitter -> {
            ApiManager.getInstance().getApi().getPoolcoins().request(new BaseCallback<StatisticsBaseInfoBean>() {
                @Override public void onNetworkError(int errorCode, String message) {
                    Resource<StatisticsBaseInfoBean> result = Resource.error(String.valueOf(errorCode), message, null);
                    result.setBusinessCode(BUSSINESS_CODE_BASE_INFO);
                    emitter.onNext(result);
                }

                @Override public void onSuccess(StatisticsBaseInfoBean statisticsBaseInfoBean, Long serverTime) {
                    Resource<StatisticsBaseInfoBean> result = Resource.success(statisticsBaseInfoBean);
                    result.setBusinessCode(BUSSINESS_CODE_BASE_INFO);
                    emitter.onNext(result);
                }

                @Override public void onError(String errorCode, String message) {
                    Resource<StatisticsBaseInfoBean> result = Resource.error(String.valueOf(errorCode), message, null);
                    result.setBusinessCode(BUSSINESS_CODE_BASE_INFO);
                    emitter.onNext(result);
                }

                @Override public void onFinal() {
                    emitter.onComplete();
                }
            });
        });
    }







    /**
     * mergeArrayDelayError subscribes to all three sources, and emissions reach the subscriber in
     * the order responses arrive, not array order. The subscriber's onComplete fires after all
     * three complete. For example, if the history request hits a network error, the subscriber
     * still gets an error Resource with code 2102 alongside the other two results.
     */
    public void getData(String coinType, Observer<Resource<?>> subscribe){

        // subscribeOn(newThread) runs the create lambdas, and so the request calls, on a fresh
        // thread, while observeOn hands every callback to the main thread so the subscriber may
        // update UI state.
        Observable.mergeArrayDelayError(getPoolcoins(),getHistoryHashQuery(coinType),getHashQuery(coinType)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe);

    }

    public void getStuttererCoins(Observer<Resource<?>> subscribe){

        // Merging a single source behaves like that source; this keeps the same threading and
        // Resource delivery as getData for base info only.
        Observable.mergeArrayDelayError(getPoolcoins()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscribe);
    }

}
