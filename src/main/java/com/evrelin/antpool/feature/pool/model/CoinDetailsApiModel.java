/*
 * Fetches coin detail and pool hashrate chart data for one coin type and delivers them to a single
 * observer. Each single-request method wraps a callback-style API call in an Observable that runs
 * the request when subscribed, emits one Resource per callback outcome tagged with a business
 * code, and completes from onFinal. The combining methods merge such streams, start the
 * subscription on a new thread and deliver items on the Android main thread. getData picks the
 * main or the announcement pair from the comeFrom value given to the constructor.
 */
package com.evrelin.antpool.feature.pool.model;

import com.evrelin.antpool.feature.pool.bean.CoinDetailBean;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CoinDetailsApiModel {

    /**
     * Business codes set on each emitted Resource so an observer of a merged stream can tell which
     * request an item came from; 11011 and 11012 tag the main detail and chart, 11013 and 11014
     * the announcement detail and chart.
     */
    public static final int BUSSINESS_CODE_MAIN_COIN_DETAIL = 11011;
    public static final int BUSSINESS_CODE_MAIN_HASHRATE_CHART = 11012;
    public static final int BUSSINESS_CODE_INNOVATION_COIN_DETAIL = 11013;
    public static final int BUSSINESS_CODE_INNOVATION_HASHRATE_CHART = 11014;
    public static final int BUSSINESS_CODE_KINGKONG = 11015;

    /**
     * Coin type passed to every API call; set once in the constructor and not changed afterwards.
     */
    private String mCoinType;
    /**
     * Chooses the request pair in getData: only the exact string "0" selects the main endpoints.
     */
    private String mComeFrom;

    /**
     * Both arguments are stored as given and neither is checked; a null comeFrom later routes
     * getData to the announcement pair.
     */
    public CoinDetailsApiModel(String coinType, String comeFrom) {
        mCoinType = coinType;
        mComeFrom = comeFrom;
    }

    /**
     * Builds a cold Observable: nothing is requested until subscription, and each new subscription
     * sends a fresh getMainCoinDetail request for mCoinType.
     */
    public Observable<Resource<CoinDetailBean>> getMainCoinDetail() {
        return Observable.create(new ObservableOnSubscribe<Resource<CoinDetailBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<Resource<CoinDetailBean>> emitter) throws Exception {
                ApiManager
                        .getInstance()
                        .getApi()
                        .getMainCoinDetail(mCoinType)
                        .request(new BaseCallback<CoinDetailBean>() {
                            // A transport failure becomes an error Resource emitted through onNext
                            // rather than onError, so the merged stream keeps going; the int code
                            // is turned into text, e.g. 503 becomes "503".
                            @Override
                            public void onNetworkError(int responseCode, String message) {
                                Resource<CoinDetailBean> resource = Resource.error(String.valueOf(responseCode), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_MAIN_COIN_DETAIL);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onSuccess(CoinDetailBean data, Long responseTime) {
                                // Wraps the received data unchanged; responseTime is not used.
                                Resource<CoinDetailBean> resource = Resource.success(data);
                                resource.setBusinessCode(BUSSINESS_CODE_MAIN_COIN_DETAIL);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onError(String code, String message) {
                                // String.valueOf on a String returns it as is, but a null code
                                // becomes the text "null".
                                Resource<CoinDetailBean> resource = Resource.error(String.valueOf(code), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_MAIN_COIN_DETAIL);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onFinal() {
                                // Completion comes only from onFinal; when it runs after an
                                // outcome callback, the observer sees that item and then
                                // completion.
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * Same shape as getMainCoinDetail but calls the announcement endpoint and tags each outcome
     * with BUSSINESS_CODE_INNOVATION_COIN_DETAIL (11013).
     */
    public Observable<Resource<CoinDetailBean>> getAnnouncementCoinDetail() {
        return Observable.create(new ObservableOnSubscribe<Resource<CoinDetailBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<Resource<CoinDetailBean>> emitter) throws Exception {
                ApiManager
                        .getInstance()
                        .getApi()
                        .getAnnouncementCoinDetail(mCoinType)
                        .request(new BaseCallback<CoinDetailBean>() {
                            // Error outcomes here mirror the main detail request, differing only
                            // in the 11013 tag.
                            @Override
                            public void onNetworkError(int responseCode, String message) {
                                Resource<CoinDetailBean> resource = Resource.error(String.valueOf(responseCode), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_INNOVATION_COIN_DETAIL);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onSuccess(CoinDetailBean data, Long responseTime) {
                                Resource<CoinDetailBean> resource = Resource.success(data);
                                resource.setBusinessCode(BUSSINESS_CODE_INNOVATION_COIN_DETAIL);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onError(String code, String message) {
                                Resource<CoinDetailBean> resource = Resource.error(String.valueOf(code), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_INNOVATION_COIN_DETAIL);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * Chart counterpart of getMainCoinDetail; its items carry 11012, which lets an observer treat
     * the payload as a CoinHashChartListBean.
     */
    public Observable<Resource<CoinHashChartListBean>> getMainPoolHashChart() {
        return Observable.create(new ObservableOnSubscribe<Resource<CoinHashChartListBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<Resource<CoinHashChartListBean>> emitter) throws Exception {
                ApiManager
                        .getInstance()
                        .getApi()
                        .getMainPoolHashChart(mCoinType)
                        .request(new BaseCallback<CoinHashChartListBean>() {
                            @Override
                            public void onNetworkError(int responseCode, String message) {
                                Resource<CoinHashChartListBean> resource = Resource.error(String.valueOf(responseCode), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_MAIN_HASHRATE_CHART);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onSuccess(CoinHashChartListBean data, Long responseTime) {
                                Resource<CoinHashChartListBean> resource = Resource.success(data);
                                resource.setBusinessCode(BUSSINESS_CODE_MAIN_HASHRATE_CHART);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onError(String code, String message) {
                                Resource<CoinHashChartListBean> resource = Resource.error(String.valueOf(code), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_MAIN_HASHRATE_CHART);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * Announcement chart request; every outcome carries 11014.
     */
    public Observable<Resource<CoinHashChartListBean>> getAnnouncementPoolHashChart() {
        return Observable.create(new ObservableOnSubscribe<Resource<CoinHashChartListBean>>() {
            @Override
            public void subscribe(final ObservableEmitter<Resource<CoinHashChartListBean>> emitter) throws Exception {
                ApiManager
                        .getInstance()
                        .getApi()
                        .getAnnouncementPoolHashChart(mCoinType)
                        .request(new BaseCallback<CoinHashChartListBean>() {
                            @Override
                            public void onNetworkError(int responseCode, String message) {
                                Resource<CoinHashChartListBean> resource = Resource.error(String.valueOf(responseCode), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_INNOVATION_HASHRATE_CHART);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onSuccess(CoinHashChartListBean data, Long responseTime) {
                                Resource<CoinHashChartListBean> resource = Resource.success(data);
                                resource.setBusinessCode(BUSSINESS_CODE_INNOVATION_HASHRATE_CHART);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onError(String code, String message) {
                                Resource<CoinHashChartListBean> resource = Resource.error(String.valueOf(code), message, null);
                                resource.setBusinessCode(BUSSINESS_CODE_INNOVATION_HASHRATE_CHART);
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onFinal() {
                                emitter.onComplete();
                            }
                        });
            }
        });
    }

    /**
     * mergeArrayDelayError subscribes to both sources at once, so items arrive in response order,
     * not call order; since failures come as items, the delayed-error path only matters for
     * exceptions thrown inside subscribe, which Observable.create routes to onError.
     */
    public void getMainCoinData(Observer<Resource<? extends Object>> observer) {
        // subscribeOn makes the subscribe bodies, and so the API request calls, start on a new
        // thread; observeOn then hands every item and the completion to the observer on the
        // Android main thread.
        Observable.mergeArrayDelayError(getMainCoinDetail(), getMainPoolHashChart())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Announcement counterpart of getMainCoinData with the same merge and threading; expect items
     * tagged 11013 and 11014.
     */
    public void getAnnouncementCoinData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getAnnouncementCoinDetail(), getAnnouncementPoolHashChart())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * comeFrom "0" goes to the main pair; any other value, including null or "1", goes to the
     * announcement pair. The null test comes first, so equals is never called on null.
     */
    public void getData(final Observer<Resource<? extends Object>> observer) {
        if (mComeFrom != null && mComeFrom.equals("0")) {
            getMainCoinData(observer);
        } else {
            getAnnouncementCoinData(observer);
        }
    }

    /**
     * Runs only the main detail request with the same threading as getMainCoinData; merging a
     * single source just passes its items through, so the observer sees only 11011-tagged items
     * and then completion.
     */
    public void getMainCoinDataDetail(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getMainCoinDetail())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
