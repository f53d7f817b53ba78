/*
 * Receives request results. Task calls onStart, then onSuccess or onNetworkError followed by
 * onFinal, all on the main thread; the nested interfaces add optional hooks.
 */
package com.evrelin.net.response;

public interface Callback<T> {

    void onStart();

    void onSuccess(T model, ApiResponse response);

    /**
     * In Task, errorCode is -1 for exceptions and converter failures, and the HTTP status for
     * non-2xx responses.
     */
    void onNetworkError(int errorCode,String errorMessage);

    void onFinal();

    //有缓存时回调
    interface CacheCallback<T> extends Callback<T> {

        void fromCache(T model);
    }

    //处理文件准备过程的回调,如不处理直接返回false
    interface PrepareCallback<T> extends Callback<T> {

        //准备
        boolean prepare(String keyTag, T taskTag);
    }

    //错误重试的回调
    interface RetryCallback<T> extends Callback<T> {

        //重试,次数超限不再继续请求
        boolean canRetry(int mime);
    }

    //进度更新的回调
    interface ProgressCallback<T> extends Callback<T> {

        /**
         * @param percent 进度占0~100
         */
        void onProgress(int percent);
    }
}
