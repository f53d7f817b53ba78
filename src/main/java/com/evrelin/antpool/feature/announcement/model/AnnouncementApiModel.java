/*
 * Wraps the paged announcement-list request in RxJava Observables and subscribes a caller's
 * Observer to one of them. Each of the two list methods builds an Observable that issues the API
 * call only when subscribed. It turns each callback (network error, server error or success) into
 * a Resource tagged with the announcement business code, and it completes when the callback's
 * final hook runs. getListData chooses the logged-in or anonymous endpoint from LoginManager at
 * call time. It runs the request on a new thread and delivers results on the Android main thread.
 */
package com.evrelin.antpool.feature.announcement.model;

import com.evrelin.antpool.feature.home.bean.AnnouncementListBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AnnouncementApiModel {
    /**
     * Set on every Resource that both list methods emit, for success and error alike, so an
     * observer that receives mixed Resources can recognise announcement results.
     */
    public static final int BUSSINESS_CODE_ANNOUNCEMENT = 16001;

    /**
     * 获取公告列表(非登录)
     *
     * @param pageNum  页码
     * @param pageSive 每页条数
     * @return 获取公告列表 Observable
     */
    public Observable<Resource<AnnouncementListBean>> getAnnouncementList(int pageNum, int pageSive) {
        // Each subscription issues a fresh request. API failures reach subscribers as error
        // Resources through onNext rather than through onError, so subscribers must check
        // isSuccess on every item.
        Observable<Resource<AnnouncementListBean>> observable = Observable.create(emitter -> {
            ApiManager.getInstance().getApi().getAnnouncementList(pageNum, pageSive)
                    .request(new BaseCallback<AnnouncementListBean>() {

                        @Override
                        public void onNetworkError(int errorCode, String errorMsg) {
                            // Network failures carry an int code, which is turned into a string so
                            // they fit the same string code field that server errors use.
                            Resource<AnnouncementListBean> resource = Resource.error(String.valueOf(errorCode), errorMsg, null);
                            resource.setBusinessCode(BUSSINESS_CODE_ANNOUNCEMENT);
                            emitter.onNext(resource);
                        }

                        @Override
                        public void onSuccess(AnnouncementListBean data, Long timestamp) {
                            Resource<AnnouncementListBean> resource = Resource.success(data);
                            resource.setBusinessCode(BUSSINESS_CODE_ANNOUNCEMENT);
                            emitter.onNext(resource);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            Resource<AnnouncementListBean> resource = Resource.error(String.valueOf(code), msg, null);
                            resource.setBusinessCode(BUSSINESS_CODE_ANNOUNCEMENT);
                            emitter.onNext(resource);
                        }

                        @Override
                        public void onFinal() {
                            // The stream completes only here, so subscribers see onComplete when
                            // the callback's final hook runs, not when a result is emitted.
                            emitter.onComplete();
                        }

                    });
        });
        return observable;
    }

    /**
     * 获取公告列表(登录)
     *
     * @param pageNum  页码
     * @param pageSive 每页条数
     * @return 获取公告列表 Observable
     */
    public Observable<Resource<AnnouncementListBean>> getLogoinAnnouncementList(int pageNum, int pageSive) {
        // Same as getAnnouncementList except for the logged-in endpoint; the emitted Resources
        // have the same shape and business code.
        Observable<Resource<AnnouncementListBean>> observable = Observable.create(emitter -> {
            ApiManager.getInstance().getApi().getLoginAnnouncementList(pageNum, pageSive)
                    .request(new BaseCallback<AnnouncementListBean>() {

                        @Override
                        public void onNetworkError(int errorCode, String errorMsg) {
                            Resource<AnnouncementListBean> resource = Resource.error(String.valueOf(errorCode), errorMsg, null);
                            resource.setBusinessCode(BUSSINESS_CODE_ANNOUNCEMENT);
                            emitter.onNext(resource);
                        }

                        @Override
                        public void onSuccess(AnnouncementListBean data, Long timestamp) {
                            Resource<AnnouncementListBean> resource = Resource.success(data);
                            resource.setBusinessCode(BUSSINESS_CODE_ANNOUNCEMENT);
                            emitter.onNext(resource);
                        }

                        @Override
                        public void onError(String code, String msg) {
                            Resource<AnnouncementListBean> resource = Resource.error(String.valueOf(code), msg, null);
                            resource.setBusinessCode(BUSSINESS_CODE_ANNOUNCEMENT);
                            emitter.onNext(resource);
                        }

                        @Override
                        public void onFinal() {
                            emitter.onComplete();
                        }

                    });
        });
        return observable;
    }

    /**
     * 获取公告列表数据
     */
    public void getListData(int pageNum, int pageSive, Observer<Resource<? extends Object>> observable) {
        // Login state is read on every call, so each page, including a later load-more page, uses
        // the endpoint that matches the state at that moment.
        if (LoginManager.getInstance().isLogin()) {
            // With a single source, mergeArrayDelayError just forwards that source while widening
            // its element type to match the Observer's Resource<?> parameter.
            Observable<Resource<?>> r = Observable.mergeArrayDelayError(
                    getLogoinAnnouncementList(pageNum, pageSive));

            // The request runs on a new thread. observeOn moves every emission and the completion
            // to the main thread, which the caller's LiveData.setValue calls require.
            r.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observable);
        } else {
            Observable<Resource<? extends Object>> r = Observable.mergeArrayDelayError(
                    getAnnouncementList(pageNum, pageSive));

            r.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observable);
        }
    }
}
