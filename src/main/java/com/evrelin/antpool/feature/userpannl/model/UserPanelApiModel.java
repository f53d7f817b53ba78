/*
 * Wraps the callback-based pool API calls behind the user panel in RxJava Observables and merges
 * them for a single observer. Each private builder sends one request when subscribed. It turns
 * every outcome, failures included, into a Resource tagged with a fixed business code, and it
 * completes only when the callback's onFinal fires. The public methods pick a set of builders,
 * merge them with mergeArrayDelayError, start the requests on a new thread and deliver results on
 * the Android main thread. Standard and stutterer requests go through ApiManager and innovate
 * requests through NewCoinApiManager; only the standard ones read their arguments from the
 * UserPanelParams held since construction.
 */
package com.evrelin.antpool.feature.userpannl.model;

import android.text.TextUtils;

import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.model.CoinDetailsApiModel;
import com.evrelin.antpool.feature.stutterer.bean.StuttererSummaryDTO;
import com.evrelin.antpool.feature.stutterer.bean.StuttererUserPanelHashChart;
import com.evrelin.antpool.feature.userpannl.bean.InnovateHashDTO;
import com.evrelin.antpool.feature.userpannl.bean.InnovateSummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.SummaryDTO;
import com.evrelin.antpool.feature.userpannl.bean.UserPanelParams;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.NewCoinApiManager;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Extends the coin details model so that getData can add the inherited getMainCoinDetail stream to
 * its merge.
 */
public class UserPanelApiModel extends CoinDetailsApiModel {
    /**
     * Set once by the constructor. getUserSummary, getHashQuery and getData read its fields when
     * their streams are subscribed, so later requests see changes made through the object returned
     * by getmParams.
     */
    private UserPanelParams mParams;

    /**
     * String values for timeType. Nothing in this class checks timeType against them; it passes
     * whatever it receives straight to the API.
     */
    public static final String TIME_DAY = "day";
    public static final String TIME_HOUR = "hour";
    public static final String TIME_MINUTE = "minute";

    /**
     * Each result carries one of these codes so an observer fed a merged stream can tell which
     * request a Resource answers. For example, getData can deliver 12002 before 12001, because the
     * hash and summary requests finish in any order.
     */
    public static final int BUSSINESS_CODE_USERPANEL_SUMMARY = 12001;
    public static final int BUSSINESS_CODE_USERPANEL_HASHQUERY = 12002;
    public static final int BUSSINESS_CODE_USERPANEL_INNOVATE_SUMMARY = 12003;
    public static final int BUSSINESS_CODE_USERPANEL_INNOVATE_HASHQUERY = 12004;
    public static final int BUSSINESS_CODE_USERPANEL_STUTTERER_BASEINFO = 12005;
    public static final int BUSSINESS_CODE_USERPANEL_STUTTERER_HASHQUERY = 12006;

    public UserPanelApiModel(UserPanelParams params) {
        // The parent receives the coin type together with the fixed string "0"; how it uses them
        // is outside this class.
        super(params.mCoinType, "0");
        mParams = params;
    }

    private Observable<Resource<SummaryDTO>> getUserSummary() {
        // Observable.create defers the request until subscription, so each public call that builds
        // this stream sends a new request instead of reusing an earlier response.
        return Observable.create(e ->
                ApiManager.getInstance().getApi().getUserSummary(mParams.mWalletX, mParams.coinTypeX, mParams.accessKey, mParams.observerCoinType).request(new BaseCallback<SummaryDTO>() {
                    @Override
                    public void onNetworkError(int code, String msg) {
                        // Failures are emitted through onNext as error Resources, never through
                        // onError, so a merged stream keeps running and the observer sees failures
                        // as ordinary items. The integer code becomes the string form that
                        // Resource.error takes.
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_SUMMARY);
                        e.onNext(r);
                    }

                    @Override
                    public void onSuccess(SummaryDTO data, Long code) {
                        // The server's code argument is ignored on success; only the data is
                        // wrapped.
                        Resource r = Resource.success(data);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_SUMMARY);
                        e.onNext(r);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_SUMMARY);
                        e.onNext(r);
                    }

                    @Override
                    public void onFinal() {
                        // onComplete comes only from onFinal. If the callback never reaches
                        // onFinal, this stream never completes, and neither does any merge that
                        // contains it.
                        e.onComplete();
                    }
                }));
    }

    /**
     * Unlike the standard requests, stutterer requests take every argument from the caller instead
     * of from mParams.
     */
    private Observable<Resource<StuttererSummaryDTO>> getUserStuttererSummary(String walletX, String accessKey, String observerCoinType, String timeType) {
        return Observable.create(e ->
                ApiManager.getInstance().getApi().getStuttererUserSummary(walletX, accessKey, observerCoinType, timeType).request(new BaseCallback<StuttererSummaryDTO>() {
                    @Override
                    public void onNetworkError(int code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_STUTTERER_BASEINFO);
                        e.onNext(r);
                    }

                    @Override
                    public void onSuccess(StuttererSummaryDTO data, Long code) {
                        Resource resource = Resource.success(data);
                        resource.setBusinessCode(BUSSINESS_CODE_USERPANEL_STUTTERER_BASEINFO);
                        e.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_STUTTERER_BASEINFO);
                        e.onNext(r);
                    }

                    @Override
                    public void onFinal() {
                        e.onComplete();
                    }
                }));
    }

    /**
     * Takes coinType first but hands walletX to the API ahead of coinType, so callers must follow
     * this method's parameter order, not the API's.
     */
    private Observable<Resource<StuttererUserPanelHashChart>> getStuttererHashQuery(String coinType, String walletX, String accessKey, String observerCoinType, String timeType){
        return Observable.create(e ->
                ApiManager.getInstance().getApi().getStuttererUserPanelHashQuery(walletX, coinType, accessKey, observerCoinType, timeType).request(new BaseCallback<StuttererUserPanelHashChart>() {
                    @Override
                    public void onNetworkError(int code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_STUTTERER_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onSuccess(StuttererUserPanelHashChart data, Long code) {
                        Resource resource = Resource.success(data);
                        resource.setBusinessCode(BUSSINESS_CODE_USERPANEL_STUTTERER_HASHQUERY);
                        e.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_STUTTERER_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onFinal() {
                        e.onComplete();
                    }
                }));
    }

    /**
     * Only timeType comes from the caller. Wallet, coin type, access key and observer coin type
     * are read from mParams at subscription time.
     */
    private Observable<Resource<CoinHashChartListBean>> getHashQuery(String timeType) {
        return Observable.create(e ->
                ApiManager.getInstance().getApi().getHashQuery(mParams.mWalletX, mParams.coinTypeX, timeType, mParams.accessKey, mParams.observerCoinType).request(new BaseCallback<CoinHashChartListBean>() {
                    @Override
                    public void onNetworkError(int code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onSuccess(CoinHashChartListBean data, Long code) {
                        Resource resource = Resource.success(data);
                        resource.setBusinessCode(BUSSINESS_CODE_USERPANEL_HASHQUERY);
                        e.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Resource r = Resource.error(String.valueOf(code), msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onFinal() {
                        e.onComplete();
                    }
                }));
    }

    /**
     * Innovate requests go through NewCoinApiManager and send only the coin type and wallet, with
     * no access key or observer coin type.
     */
    private Observable<Resource<InnovateSummaryDTO>> getInnovateUserSummary(String coinType, String walletX) {
        return Observable.create(e ->
                NewCoinApiManager.getInstance().getApi().getInnovateUserSummary(coinType, walletX).request(new BaseCallback<InnovateSummaryDTO>() {
                    @Override
                    public void onNetworkError(int code, String msg) {
                        // The network error code is replaced by "-1", so observers of innovate
                        // streams cannot tell network failures apart by code. Server errors in
                        // onError keep their own code string unchanged.
                        String c = "-1";
                        Resource r = Resource.error(c, msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_INNOVATE_SUMMARY);
                        e.onNext(r);
                    }

                    @Override
                    public void onSuccess(InnovateSummaryDTO data, Long code) {
                        Resource r = Resource.success(data);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_INNOVATE_SUMMARY);
                        e.onNext(r);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Resource r = Resource.error(code, msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_INNOVATE_SUMMARY);
                        e.onNext(r);
                    }

                    @Override
                    public void onFinal() {
                        e.onComplete();
                    }
                }));
    }

    private Observable<Resource<InnovateHashDTO>> getInnovateHashQuery(String coinType, String walletX, String timeType) {
        return Observable.create(e ->
                NewCoinApiManager.getInstance().getApi().getInnovateHashQuery(coinType, walletX, timeType).request(new BaseCallback<InnovateHashDTO>() {
                    @Override
                    public void onNetworkError(int code, String msg) {
                        String c = "-1";
                        Resource r = Resource.error(c, msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_INNOVATE_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onSuccess(InnovateHashDTO data, Long code) {
                        Resource r = Resource.success(data);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_INNOVATE_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        Resource r = Resource.error(code, msg, null);
                        r.setBusinessCode(BUSSINESS_CODE_USERPANEL_INNOVATE_HASHQUERY);
                        e.onNext(r);
                    }

                    @Override
                    public void onFinal() {
                        e.onComplete();
                    }
                }));
    }

    /**
     * Wraps a single source in mergeArrayDelayError so that scheduling and result shape match the
     * multi-request methods. subscribeOn starts the request on a new thread, and observeOn hands
     * each Resource to the observer on the main thread.
     */
    public void getHashQueryData(String timeType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getHashQuery(timeType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void getData(String timeType, Observer<Resource<? extends Object>> observer) {
        // When both the wallet and the coin type in mParams are empty, the inherited main coin
        // detail stream joins as a third source; otherwise only the hash and summary requests run.
        // For example, empty strings for both give three sources, while a set wallet with an empty
        // coin type gives two.
        if (TextUtils.isEmpty(mParams.mWalletX) && TextUtils.isEmpty(mParams.coinTypeX)) {
            // The raw ObservableSource array drops the element types. That is why the observer
            // accepts a Resource of any kind and has to sort results by business code.
            Observable.mergeArrayDelayError(new ObservableSource[]{getHashQuery(timeType), getUserSummary(), getMainCoinDetail()})
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        } else {
            Observable.mergeArrayDelayError(new ObservableSource[]{getHashQuery(timeType), getUserSummary()})
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }

    }

    /**
     * Overloads the private no-argument builder: this one subscribes the observer, while the other
     * only builds the Observable.
     */
    public void getUserSummary(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getUserSummary())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the innovate summary and hash requests in parallel. The observer receives both
     * Resources, tagged 12003 and 12004, in completion order, and gets onComplete only after both
     * callbacks have called onFinal.
     */
    public void getInnovateCoinData(String coinType, String walletX,  String timeType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(new ObservableSource[]{getInnovateUserSummary(coinType, walletX), getInnovateHashQuery(coinType, walletX, timeType)})
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reloads only the innovate summary, tagged 12003, using the same scheduling as the combined
     * call.
     */
    public void getInnovateUserSummary(String coinType, String walletX, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getInnovateUserSummary(coinType, walletX))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Reloads only the innovate hash data, tagged 12004, without repeating the summary request.
     */
    public void getInnovateHashQueryData(String coinType, String walletX, String timeType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getInnovateHashQuery(coinType, walletX, timeType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Sends the stutterer summary and hash chart requests in parallel, tagged 12005 and 12006.
     * Both requests receive timeType, the summary included, so changing the range changes both
     * results.
     */
    public void getStuttererUserPannelData(String walletX, String coinType, String accessKey, String observerCoinType, String timeType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(new ObservableSource[]{getUserStuttererSummary(walletX, accessKey, observerCoinType, timeType),
                getStuttererHashQuery(coinType, walletX, accessKey,observerCoinType, timeType)})
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reloads only the stutterer hash chart, tagged 12006, without repeating the summary request.
     */
    public void getStuttererUserPannelHashChartData(String walletX, String coinType, String accessKey, String observerCoinType, String timeType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getStuttererHashQuery(coinType, walletX, accessKey,observerCoinType, timeType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Reloads only the stutterer summary, tagged 12005; timeType is still sent with it.
     */
    public void getStuttererUserBaseInfoData(String walletX, String accessKey, String observerCoinType, String timeType, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(getUserStuttererSummary(walletX, accessKey, observerCoinType, timeType))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Returns the held instance itself, not a copy, so edits made by callers change the parameters
     * that later standard requests use.
     */
    public UserPanelParams getmParams() {
        return mParams;
    }

}
