/*
 * Wraps backend requests in RxJava Observables that emit Resource items, each tagged with a
 * numeric business code, and offers Observer-taking methods that run one or several of them
 * together. Each private or public factory uses Observable.create, whose lambda sends the request
 * only when subscribed. It turns the success and failure callbacks into Resource.success or
 * Resource.error items through onNext, and completes the stream in onFinal. The Observer methods
 * merge their sources with mergeArrayDelayError, subscribe on a new thread and deliver on the
 * Android main thread. A single observer therefore receives interleaved results and must tell them
 * apart by business code.
 */
package com.evrelin.antpool.feature.home.model;

import com.evrelin.antpool.feature.home.bean.APPCacheModel;
import com.evrelin.antpool.feature.home.bean.APPConfigDTO;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.bean.UserListBean;
import com.evrelin.antpool.feature.ranking.bean.MinerLevelDTO;
import com.evrelin.antpool.feature.ranking.bean.RankingCoinTypeListDTO;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBean;
import com.evrelin.antpool.feature.watcher.dto.WatcherInfoDTO;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.antpool.net.BaseCallback;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.net.StaticResourceApiManager;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no fields besides constants, so calls share no state here. Each call builds new
 * Observables, and each subscription sends a new request through the ApiManager or
 * StaticResourceApiManager singleton.
 */
public class HomeApiModel {

    /**
     * These codes are stamped onto every emitted Resource so an observer of a merged stream can
     * tell which request an item answers. All values in this list are distinct. A new code must
     * not reuse an existing one, or results from two requests arriving in the same merge could not
     * be told apart.
     */
    public static final int BUSSINESS_CODE_MINER_LEVEL_COINS = 16005;                   //矿工等级列表
    public static final int BUSSINESS_CODE_MINER_LEVEL = 16004;                         //矿工等级
    public static final int BUSSINESS_CODE_STUTTERER_BASE_INFO = 16003;                 //首页获取基本币种信息
    public static final int BUSSINESS_POST_APP_FEEDBACK = 14002;                        //app意见反馈上传
    public static final int BUSSINESS_CODE_APPCONFIG = 13016;                           //获取APP配置信息
    public static final int BUSSINESS_CODE_HELPTOOL = 13004;                            //常用工具
    public static final int BUSSINESS_LOGIN_OUT = 13001;                                //登出
    public static final int BUSSINESS_GET_APP_CACHE_MODEL = 14001;                      //app升级模型
    public static final int BUSSINESS_CODE_NEWCOINTYP_HASHLINKE = 13005;                //新币种hash联动表
    public static final int BUSSINESS_CODE_REMIND = 13003;                              //详情提醒
    /**
     * Used by getShowAccount, which is a source of both getLoginCommonData and getCommonData.
     */
    public static final int BUSSINESS_GET_SHOW_DEMO = 14000;                            //获取观察者
    public static final int BUSSINESS_CODE_USERLIST = 13002;                            //矿工管理
    /**
     * Used only by the statistics request, which is sent through sendAntStatistics.
     */
    public static final int BUSSINESS_POST_APP_STATISTICS = 14006;                      //APP统计

    /**
     * Requests minerLevelCoin and tags every outcome with BUSSINESS_CODE_MINER_LEVEL_COINS. Only
     * getRankingData subscribes to it, and only when isOneType is false.
     */
    private Observable<Resource<RankingCoinTypeListDTO>> getMinerLevelCoin() {
        // Observable.create defers the request to subscription time. Building this Observable
        // sends nothing, and every separate subscriber triggers its own request.
        return Observable.create(emitter -> ApiManager.getInstance().getApi().minerLevelCoin()
                .request(new BaseCallback<RankingCoinTypeListDTO>() {
                    // Transport failures carry an int code, which is turned into a String so
                    // network and server failures share Resource.error's String code. For example,
                    // code 404 becomes "404". The failure goes out as an ordinary onNext item
                    // rather than through the Observable's error channel, so the observer handles
                    // it alongside successes.
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_MINER_LEVEL_COINS);
                        emitter.onNext(resource);
                    }

                    // responseTime is ignored. Only the payload goes into the Resource, and the
                    // business code is set before emission so the observer never sees an untagged
                    // item.
                    @Override
                    public void onSuccess(RankingCoinTypeListDTO rankingCoinTypeListDTO, Long responseTime) {
                        Resource resource = Resource.success(rankingCoinTypeListDTO);
                        resource.setBusinessCode(BUSSINESS_CODE_MINER_LEVEL_COINS);
                        emitter.onNext(resource);
                    }

                    // code is already a String here. String.valueOf returns a non-null String
                    // unchanged and turns a null code into the text "null".
                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_MINER_LEVEL_COINS);
                        emitter.onNext(resource);
                    }

                    // onFinal is the only place the stream completes, so it must run after the
                    // result callback. Items emitted after onComplete are dropped by the emitter.
                    // A merge that includes this source cannot complete until this call happens.
                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * Applies the same wrapping to a single coin's miner level. coin is passed to minerLevel as
     * given. Both branches of getRankingData use this source.
     */
    private Observable<Resource<MinerLevelDTO>> getMinerLevel(String coin) {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().minerLevel(coin)
                .request(new BaseCallback<MinerLevelDTO>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_MINER_LEVEL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(MinerLevelDTO rankingCoinTypeListDTO, Long responseTime) {
                        Resource resource = Resource.success(rankingCoinTypeListDTO);
                        resource.setBusinessCode(BUSSINESS_CODE_MINER_LEVEL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_MINER_LEVEL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * Posts the feedback message and email. Inside the error callbacks, message is the callback's
     * own parameter, which shadows the method argument. The Resource therefore carries the error
     * text from the request layer, not the user's feedback.
     */
    private Observable<Resource<String>> getFeedBack(String message, String email) {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().feedback(message, email)
                .request(new BaseCallback<String>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_POST_APP_FEEDBACK);
                        emitter.onNext(resource);
                    }

                    // A successful post yields a String payload, which is forwarded unchanged
                    // under BUSSINESS_POST_APP_FEEDBACK.
                    @Override
                    public void onSuccess(String cacheModel, Long responseTime) {
                        Resource resource = Resource.success(cacheModel);
                        resource.setBusinessCode(BUSSINESS_POST_APP_FEEDBACK);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_POST_APP_FEEDBACK);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * Sends uid and version to antStatistics. The public overload further down fills these two
     * positions with its token and status arguments.
     */
    private Observable<Resource<String>> sendAntStatistics(String uid, String version) {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().antStatistics(uid,version)
                .request(new BaseCallback<String>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_POST_APP_STATISTICS);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(String cacheModel, Long responseTime) {
                        Resource resource = Resource.success(cacheModel);
                        resource.setBusinessCode(BUSSINESS_POST_APP_STATISTICS);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_POST_APP_STATISTICS);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * Fetches upgradeInfo into an APPCacheModel tagged with BUSSINESS_GET_APP_CACHE_MODEL, using
     * the same item-per-outcome pattern as the other factories.
     */
    private Observable<Resource<APPCacheModel>> getAPPCacheModel() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().upgradeInfo()
                .request(new BaseCallback<APPCacheModel>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_GET_APP_CACHE_MODEL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(APPCacheModel cacheModel, Long responseTime) {
                        Resource resource = Resource.success(cacheModel);
                        resource.setBusinessCode(BUSSINESS_GET_APP_CACHE_MODEL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_GET_APP_CACHE_MODEL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }
    /**
     * Requests watcher info, passing null as the only argument, and tags the result with
     * BUSSINESS_GET_SHOW_DEMO.
     */
    private Observable<Resource<WatcherInfoDTO>> getShowAccount() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getWatchInfo(null)
                .request(new BaseCallback<WatcherInfoDTO>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_GET_SHOW_DEMO);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(WatcherInfoDTO watcherInfoDTO, Long responseTime) {
                        Resource resource = Resource.success(watcherInfoDTO);
                        resource.setBusinessCode(BUSSINESS_GET_SHOW_DEMO);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_GET_SHOW_DEMO);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * Public so callers can compose it with their own operators. The Observer-taking overload of
     * the same name adds the standard threading chain. pageNo and pageSize are forwarded as
     * strings without any checks.
     */
    public Observable<Resource<UserListBean>> getUserList(String pageNo, String pageSize) {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getUserList(pageNo, pageSize)
                .request(new BaseCallback<UserListBean>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_USERLIST);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(UserListBean ipListBean, Long responseTime) {
                        Resource resource = Resource.success(ipListBean);
                        resource.setBusinessCode(BUSSINESS_CODE_USERLIST);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_USERLIST);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * The payload is a bare Integer from getRemind. This source is part of getLoginCommonData but
     * not getCommonData, and getRemindData offers it on its own.
     */
    public Observable<Resource<Integer>> getRemind() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getRemind()
                .request(new BaseCallback<Integer>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_REMIND);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(Integer integer, Long responseTime) {
                        Resource resource = Resource.success(integer);
                        resource.setBusinessCode(BUSSINESS_CODE_REMIND);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_REMIND);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * Fetches a raw String through StaticResourceApiManager rather than ApiManager, using the
     * plain Callback instead of BaseCallback. Its success hook receives an ApiResponse in place of
     * a response time. Only network errors and successes are turned into items here.
     */
    public Observable<Resource<String>> getAppCoinTypeLinkConfig() {
        return Observable.create(emitter -> StaticResourceApiManager.getInstance().getApi().appCoinTypeLinkConfig()
                .request(new Callback<String>() {
                    // Left empty, so nothing is emitted when the request starts and the observer
                    // sees only outcomes.
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onNetworkError(int code, String mssage) {

                        Resource resource = Resource.error(String.valueOf(code), mssage, null);
                        resource.setBusinessCode(BUSSINESS_CODE_NEWCOINTYP_HASHLINKE);
                        emitter.onNext(resource);
                    }

                    // The ApiResponse argument is not used. Only the String body reaches the
                    // observer, tagged BUSSINESS_CODE_NEWCOINTYP_HASHLINKE.
                    @Override
                    public void onSuccess(String s, ApiResponse apiResponse) {

                        Resource resource = Resource.success(s);
                        resource.setBusinessCode(BUSSINESS_CODE_NEWCOINTYP_HASHLINKE);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * The logout result is tagged BUSSINESS_LOGIN_OUT, and its String payload passes through as it
     * is.
     */
    public Observable<Resource<String>> getLogout() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().logout()
                .request(new BaseCallback<String>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_LOGIN_OUT);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(String str, Long responseTime) {
                        Resource resource = Resource.success(str);
                        resource.setBusinessCode(BUSSINESS_LOGIN_OUT);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_LOGIN_OUT);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }


    /**
     * Always asks getHelpTool for the "all" selection, so callers cannot narrow what is fetched.
     */
    public Observable<Resource<HelpDTO>> getHelpTool() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getHelpTool("all")
                .request(new BaseCallback<HelpDTO>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_HELPTOOL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(HelpDTO helpDTO, Long responseTime) {
                        Resource resource = Resource.success(helpDTO);
                        resource.setBusinessCode(BUSSINESS_CODE_HELPTOOL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_HELPTOOL);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }



    /**
     * Fetches APPConfigDTO. It is listed first in both common-data merges, but
     * mergeArrayDelayError subscribes to every source at once. List position therefore does not
     * set the order in which results arrive.
     */
    public Observable<Resource<APPConfigDTO>> getAppConfig() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().getAppConfig()
                .request(new BaseCallback<APPConfigDTO>() {
                    @Override
                    public void onNetworkError(int code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_APPCONFIG);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onSuccess(APPConfigDTO appConfigDTO, Long responseTime) {
                        Resource resource = Resource.success(appConfigDTO);
                        resource.setBusinessCode(BUSSINESS_CODE_APPCONFIG);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onError(String code, String message) {
                        Resource resource = Resource.error(String.valueOf(code), message, null);
                        resource.setBusinessCode(BUSSINESS_CODE_APPCONFIG);
                        emitter.onNext(resource);
                    }

                    @Override
                    public void onFinal() {
                        emitter.onComplete();
                    }
                }));
    }
    /**
     * Runs six requests concurrently: config, remind, help tool, coin-type link config, watcher
     * info and pool coins. Because failures arrive as Resource.error items, one failing request
     * does not stop the rest. The observer gets onComplete only after all six sources complete.
     * subscribeOn(newThread) starts the subscription, and so each request call, off the main
     * thread. observeOn delivers every item and the completion on the main thread.
     */
    public void getLoginCommonData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getAppConfig(),
                getRemind(),
                getHelpTool(),getAppCoinTypeLinkConfig(),getShowAccount(),getStuttererPoolcoins())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Matches getLoginCommonData except that getRemind is left out. The observer gets five tagged
     * items, in completion order, and then onComplete.
     */
    public void getCommonData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getAppConfig(),
                getHelpTool(),getAppCoinTypeLinkConfig(),getShowAccount(),getStuttererPoolcoins())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * A merge of one source behaves like that source alone. Using it keeps the same threading
     * chain and Observer type as the multi-source methods, so callers handle every method alike.
     */
    public void getRemindData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                    getRemind()
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Overloads the Observable-returning getUserList. Java selects this version by its third
     * argument, the Observer, and the inner call resolves to the two-argument factory.
     */
    public void getUserList(String pageNo, String pageSize, Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getUserList(pageNo, pageSize)
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }




    /**
     * Delivers only the help-tool result, tagged BUSSINESS_CODE_HELPTOOL, on the main thread.
     */
    public void getHelpData(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getHelpTool()
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Delivers the raw link-config String on the main thread. Because its callback maps only
     * network errors and successes, the observer may see no item before onComplete.
     */
    public void getAppCoinTypeLinkJson(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getAppCoinTypeLinkConfig()
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }



    /**
     * Delivers the single logout Resource and then completes. Any follow-up work after logout
     * belongs to the observer.
     */
    public void logout(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getLogout()
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Passes message and email straight to getFeedBack and returns the outcome, tagged
     * BUSSINESS_POST_APP_FEEDBACK, to the observer on the main thread.
     */
    public void sendFeedBack(String message,String email,Observer<Resource<? extends Object>> observer) {

        Observable.mergeArrayDelayError(
                getFeedBack(message,email)
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Arguments go by position, so token becomes uid and status becomes version in the private
     * overload of the same name. Java picks this overload because of the Observer argument.
     */
    public void sendAntStatistics(String token,String status,Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                sendAntStatistics(token,status)
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Fetches getPoolcoins into a StatisticsBaseInfoBean tagged
     * BUSSINESS_CODE_STUTTERER_BASE_INFO. It is a source of both common-data merges and of
     * getStuttererCoins.
     */
    private Observable<Resource<StatisticsBaseInfoBean>> getStuttererPoolcoins() {
        return Observable.create(emitter -> ApiManager.getInstance().getApi().
                getPoolcoins().request(new BaseCallback<StatisticsBaseInfoBean>() {
            @Override
            public void onNetworkError(int code, String message) {
                Resource resource = Resource.error(String.valueOf(code), message, null);
                resource.setBusinessCode(BUSSINESS_CODE_STUTTERER_BASE_INFO);
                emitter.onNext(resource);
            }

            @Override
            public void onSuccess(StatisticsBaseInfoBean statisticsBaseInfoBean, Long responseTime) {
                Resource resource = Resource.success(statisticsBaseInfoBean);
                resource.setBusinessCode(BUSSINESS_CODE_STUTTERER_BASE_INFO);
                emitter.onNext(resource);
            }

            @Override
            public void onError(String code, String message) {
                Resource resource = Resource.error(String.valueOf(code), message, null);
                resource.setBusinessCode(BUSSINESS_CODE_STUTTERER_BASE_INFO);
                emitter.onNext(resource);
            }

            @Override
            public void onFinal() {
                emitter.onComplete();
            }
        }));
    }

    /**
     * Runs only the pool-coins request. Its result carries the same tag as when it arrives in a
     * common-data merge, so one observer handler covers both uses.
     */
    public void getStuttererCoins(Observer<Resource<? extends Object>> observer) {
        Observable.mergeArrayDelayError(
                getStuttererPoolcoins()
        )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * With isOneType true, only the given coin's miner level is fetched, giving one item tagged
     * 16004. Otherwise the coin list is fetched as well, and the observer gets two items, tagged
     * 16004 and 16005, in whichever order they finish, followed by a single onComplete.
     */
    public void getRankingData(String coinType, boolean isOneType, Observer<Resource<? extends Object>> observer) {
        if(isOneType)
            Observable.mergeArrayDelayError(
                    getMinerLevel(coinType)
            )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        else
            Observable.mergeArrayDelayError(
                    getMinerLevel(coinType),
                    getMinerLevelCoin()
            )
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
    }
}
