/*
 * Contract for the transport: it takes HTTPS socket settings, runs a request and reports failure,
 * progress or the response through a Callback, and cancels one request or all of them.
 */
package com.evrelin.net.engine;

import com.evrelin.net.request.ApiRequest;
import com.evrelin.net.response.ApiResponse;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface IHttpEngine {
    void setHttpsParam(SSLSocketFactory sslSocketFactory, X509TrustManager x509TrustManager);
    void request(ApiRequest request, Callback net);
    void cancel(ApiRequest request);
    void cancelAll();

    interface Callback {
        void onFail(Exception e);
        void onProgress(long totalSize, long downloadedSize, int progress);
        void onResponse(ApiResponse response);
    }
}
