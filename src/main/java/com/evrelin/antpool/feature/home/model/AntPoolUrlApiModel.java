/*
 * Fetches the app URL for a region and delivers it to a caller's Observer as a Resource. getAppUrl
 * turns the callback-style API request into an Observable. getAntPoolUrlData subscribes to that
 * Observable on a new thread and delivers results on the Android main thread.
 */
package com.evrelin.antpool.feature.home.model;

import com.evrelin.antpool.net.AntPoolUrlApiManager;
import com.evrelin.antpool.net.Resource;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AntPoolUrlApiModel {

    /**
     * Set on every Resource emitted here, so a shared Observer can tell this result apart from
     * others.
     */
    public static final int ANTPOOL_GET_URL_CODE = 27001;

    /**
     * Both success and network failure arrive as onNext carrying a Resource; the emitter then
     * calls onComplete, never onError.
     */
    private Observable<Resource<String>> getAppUrl(String region) {
        return Observable.create(new ObservableOnSubscribe<Resource<String>>() {
            @Override
            public void subscribe(ObservableEmitter<Resource<String>> emitter) {
                // Observable.create is cold, so each subscription sends a fresh request.
                AntPoolUrlApiManager.getInstance().getApi().getAppUrl(region).request(new Callback<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(String data, ApiResponse response) {
                        Resource<String> result = Resource.success(data);
                        result.setBusinessCode(ANTPOOL_GET_URL_CODE);
                        emitter.onNext(result);
                    }

                    @Override
                    public void onNetworkError(int httpCode, String errMsg) {
                        // The HTTP code becomes the error code string, so 404 becomes "404", and
                        // the Resource carries no data.
                        Resource<String> result = Resource.error(String.valueOf(httpCode), errMsg, null);
                        result.setBusinessCode(ANTPOOL_GET_URL_CODE);
                        emitter.onNext(result);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                });
            }
        });
    }


    public void getAntPoolUrlData(String region, Observer<Resource<? extends Object>> observer) {

        // With only one source, mergeArrayDelayError behaves the same as subscribing to that
        // source directly.
        Observable.mergeArrayDelayError(getAppUrl(region))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


}
