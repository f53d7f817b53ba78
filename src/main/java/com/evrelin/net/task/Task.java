/*
 * Runs one ApiRequest through the wrapper's HTTP engine and reports the outcome to a Callback on
 * the main thread. request posts onStart, then hands an engine callback to the engine. That
 * callback copies the request's url, headers and params onto the response and picks a converter by
 * request method. It then posts either onSuccess or onNetworkError, each followed by onFinal. The
 * wrapper's optional interceptor sees every response or error just before the user callback does.
 */
package com.evrelin.net.task;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.evrelin.net.NetworkWrapper;
import com.evrelin.net.engine.IHttpEngine;
import com.evrelin.net.engine.IResponseConvertEngine;
import com.evrelin.net.request.ApiRequest;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;
import com.evrelin.net.response.ProgressCallback;

import java.lang.reflect.Type;

public class Task<T> implements ITask<T> {

    private static final String TAG = "http";

    private ApiRequest apiRequest;
    private NetworkWrapper netWrapper;
    /**
     * Passed to the wrapper's converter factories so the converter knows what T to build.
     */
    private Type responseType;

    public Task(NetworkWrapper netWrapper, ApiRequest apiRequest, Type responseType) {
        this.netWrapper = netWrapper;
        this.apiRequest = apiRequest;
        this.responseType = responseType;
    }

    @Override
    public void request(Callback<T> callback) {
        //切换回主线程
        Handler handler = new Handler(Looper.getMainLooper());

        // onStart is posted before the engine is called, so it is queued, and therefore runs,
        // ahead of any result posted later to the same main queue.
        handler.post(() -> callback.onStart());
        netWrapper.iHttpEngine.request(apiRequest, new IHttpEngine.Callback() {

            @Override
            public void onFail(Exception e) {
                // Transport failures are always reported with code -1.
                printLog(apiRequest, null);
                handler.post(() -> {
                        if (netWrapper.interceptor !=null ){
                            netWrapper.interceptor.onInterceptorError(-1,e.getMessage());
                        }
                        String msg ="";
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            msg = e.getMessage();
                        }
                    // A non-empty NetErrorTip from the request settings replaces the exception
                    // text. For example, with the tip set to "No network", a timeout is reported
                    // as (-1, "No network").
                    if (netWrapper!=null && netWrapper.requestSettings!=null && !TextUtils.isEmpty(netWrapper.requestSettings.NetErrorTip())) {
                        callback.onNetworkError(-1,
                                netWrapper.requestSettings.NetErrorTip() );
                    }else {
                        callback.onNetworkError(-1, msg);
                    }
                        callback.onFinal();
                });
            }

            @Override
            public void onResponse(ApiResponse response) {
                // The response only has status and body from the engine; these fields are copied
                // from the request so the interceptor and callbacks see what was requested.
                response.url = apiRequest.url;
                response.headers = apiRequest.headers;
                response.params = apiRequest.params;
                printLog(apiRequest, response);
                // Non-2xx responses skip conversion and go to the else branch with their own
                // status code.
                if (response.isSuccess()) {
                    try {
                        IResponseConvertEngine<T> iResponseConvert;
                        // The three DOWNLOAD_* methods get the file converter and PROTO_BUFFER
                        // gets the protobuf converter; every other method falls back to JSON.
                        switch (apiRequest.method) {
                            case DOWNLOAD_POST:
                            case DOWNLOAD_GET:
                            case DOWNLOAD_POST_JSON:
                                iResponseConvert = netWrapper.createFileResponseConvert(responseType);
                                break;
                            case PROTO_BUFFER:
                                iResponseConvert = netWrapper.createProtobufResponseConvert(responseType);
                                break;
                            default:
                                iResponseConvert = netWrapper.createJsonResponseConvert(responseType);
                                break;
                        }
                        if (iResponseConvert != null) {
                            IResponseConvertEngine<T> finalIResponseConvert = iResponseConvert;
                            handler.post(() -> {
                                if (netWrapper.interceptor !=null ){
                                    netWrapper.interceptor.onInterceptor(response);
                                }

                                // Conversion runs on the main thread inside this post, so a
                                // converter exception is handled here rather than by the surrounding try.
                                T result;
                                try {
                                    result = finalIResponseConvert.convert(response);
                                } catch (Exception ce) {
                                    if (netWrapper.interceptor !=null ){
                                        netWrapper.interceptor.onInterceptorError(-1,ce.getMessage());
                                    }
                                    String msg ="";
                                    if (!TextUtils.isEmpty(ce.getMessage())) {
                                        msg = ce.getMessage();
                                    }
                                    callback.onNetworkError(-1, msg);
                                    callback.onFinal();
                                    return;
                                }
                                callback.onSuccess(result, response);

                                callback.onFinal();
                            });
                        }
                    } catch (Exception e) {
                        // Reached when creating the converter throws on the engine's thread; the
                        // failure is reported on the main thread as code -1.
                        handler.post(() -> {
                            if (netWrapper.interceptor !=null ){
                                netWrapper.interceptor.onInterceptorError(-1,e.getMessage());
                            }
                            String msg ="";
                            if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                msg = e.getMessage();
                            }
                            callback.onNetworkError(-1, msg);
                            callback.onFinal();
                        });
                    }
                } else {
                    // For example, a 404 with message "Not Found" reaches the interceptor and then
                    // the callback as (404, "Not Found"), followed by onFinal.
                    handler.post(() -> {
                        if (netWrapper.interceptor !=null ){
                            netWrapper.interceptor.onInterceptorError(response.code,response.message);
                        }
                        String msg ="";
                        if (response != null && !TextUtils.isEmpty(response.message)) {
                            msg = response.message;
                        }

                        callback.onNetworkError(response.code, msg);
                        callback.onFinal();
                    });
                }
            }

            @Override
            public void onProgress(long progress, long sum, int percent) {
                // Only callbacks implementing the three-argument ProgressCallback imported here
                // get progress; the nested Callback.ProgressCallback is a different type and
                // receives nothing.
                if (callback instanceof ProgressCallback){
                    handler.post(() -> ((ProgressCallback<T>) callback).onProgress(progress, sum, percent));
                }
            }
        });
    }

    @Override
    public void cancel() {
        // Cancels this task's request through the shared engine.
        netWrapper.iHttpEngine.cancel(apiRequest);
    }

    @Override
    public void cancelAll() {
        // Goes beyond this task: it asks the shared engine to cancel every request it handles.
        netWrapper.iHttpEngine.cancelAll();
    }

    private void printLog(ApiRequest request, ApiResponse response) {
    }
}
