/*
 * Implements IHttpEngine over OkHttp. request turns an ApiRequest into an OkHttp Request according
 * to its method: query GET, form POST, JSON POST, multipart upload, download variants or raw
 * protobuf bytes. It applies cookies, timeouts and a hostname verifier to one shared client
 * builder, then enqueues the call asynchronously. The response callback wraps status, message and
 * length into an ApiResponse whose body is a downloaded file, raw bytes or a string, depending on
 * the method. cancel and cancelAll reach in-flight calls through the dispatcher that the shared
 * builder gives every client it builds.
 */
package com.evrelin.net.client;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.evrelin.net.engine.IHttpEngine;
import com.evrelin.net.request.ApiRequest;
import com.evrelin.net.request.FileParam;
import com.evrelin.net.response.ApiResponse;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OKHttpEngine implements IHttpEngine {

    /**
     * Hostnames in this list are rejected by the verifier before the system check, and as
     * initialised the list is empty.
     */
    private static String[] VERIFY_HOST_NAME_ARRAY = new String[] {};
    /**
     * One builder is shared by every request and by cancel, so settings applied in setHttpsParam
     * or request stay on it for later requests. Each build() hands the new client this builder's
     * Dispatcher, which lets cancel find calls started by earlier clients.
     */
    private OkHttpClient.Builder builder = new OkHttpClient.Builder();

    /**
     * Has effect only when both arguments are non-null, and only for requests issued afterwards,
     * since a client is built per request.
     */
    @Override
    public void setHttpsParam(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
        if (sslSocketFactory != null && trustManager != null) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }
    }

    @Override
    public void request(final ApiRequest apiRequest, final IHttpEngine.Callback callback) {
        Request okRequest = buildRequest(apiRequest);
        final okhttp3.Callback okCallback = new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    ApiResponse.Builder apiResponse = new ApiResponse.Builder()
                            .code(response.code())
                            .message(response.message())
                            .contentLength(response.body().contentLength());
                    switch (apiRequest.method) {
                        case DOWNLOAD_GET:
                        case DOWNLOAD_POST:
                        case DOWNLOAD_POST_JSON:
                            // Download methods stream the body to disk, calling onProgress on this
                            // callback's thread. A null or missing file reports onFail and skips
                            // onResponse.
                            File file = DownloadFile.download(
                                    apiRequest.url,
                                    apiRequest.path, response,
                                    callback
                            );
                            if (file != null && file.exists()) {
                                apiResponse.bodyFile(file);
                            } else {
                                callback.onFail(new FileNotFoundException("Evrelin Download File not found"));
                                return;
                            }
                            break;
                        // Protobuf keeps the raw bytes, and every other method decodes the body as
                        // a string.
                        case PROTO_BUFFER:
                            apiResponse.bodyBytes(response.body().bytes());
                            break;
                        default:
                            apiResponse.bodyString(response.body().string());
                            break;
                    }
                    callback.onResponse(apiResponse.build());
                } catch (IOException e) {
                    callback.onFail(e);
                }
            }
        };
        // A cookie jar set here stays on the shared builder, so later requests that carry no
        // cookies still send these.
        if (apiRequest.cookies != null) {
            builder.cookieJar(getCookieJar(apiRequest.cookies));
        }
        // The same timeOut, in seconds, applies to connect, write and read.
        builder.connectTimeout(apiRequest.timeOut, TimeUnit.SECONDS);
        builder.writeTimeout(apiRequest.timeOut, TimeUnit.SECONDS);
        builder.readTimeout(apiRequest.timeOut, TimeUnit.SECONDS);

        /**
         * 设置主机名校验
         * 拒绝列表中的主机名，其余交由系统默认校验
         */
        builder.hostnameVerifier(new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // Empty hostnames and listed ones fail, and all others go to the platform's
                // default verifier.
                if (TextUtils.isEmpty(hostname)) {
                    return false;
                }
                if (Arrays.asList(VERIFY_HOST_NAME_ARRAY).contains(hostname)) {
                    return false;
                }
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        });

        //request
        builder.build().newCall(okRequest).enqueue(okCallback);
    }

    @Override
    public void cancel(ApiRequest apiRequest) {
        // Both queued and running calls are scanned and matched by the tag set in buildRequest, so
        // apiRequest.tag must be non-null.
        for (Call call : builder.build().dispatcher().queuedCalls()) {
            if (apiRequest.tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : builder.build().dispatcher().runningCalls()) {
            if (apiRequest.tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    @Override
    public void cancelAll() {
        // Cancels every queued and running call on the shared dispatcher, not only those of one
        // request.
        builder.build().dispatcher().cancelAll();
    }


    /**
     * The jar never keeps server cookies. For each request it builds host-only cookies for that
     * request's host from the fixed map, so every host receives the same name/value pairs.
     */
    private CookieJar getCookieJar(final Map<String, String> cookies) {
        return new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl httpUrl) {
                List<Cookie> tmp = new ArrayList<>();
                for (Map.Entry<String, String> entry : cookies.entrySet()) {
                    Cookie.Builder builder = new Cookie.Builder().hostOnlyDomain(httpUrl.host());
                    Cookie cookie = builder.name(entry.getKey()).value(entry.getValue()).build();
                    tmp.add(cookie);
                }
                return tmp;
            }
        };
    }

    private Request buildRequest(ApiRequest apiRequest) {
        String url = apiRequest.url;
        // For GET and download GET this URL is replaced by one with the query parameters appended.
        Request.Builder requestBuilder = new Request.Builder().url(url);
        switch (apiRequest.method) {
            case GET:
                String getUrl = buildGetUrl(url, apiRequest.params);
                requestBuilder.url(getUrl).get();
                break;
            case POST:
                RequestBody postBody = buildPostBody(apiRequest.params);
                requestBuilder.post(postBody);
                break;
            case POST_JSON:
                RequestBody postJsonBody = buildPostJsonBody(apiRequest.params, apiRequest.method.getMediaType());
                requestBuilder.post(postJsonBody);
                break;
            case UPLOAD:
                RequestBody formBody = buildFormBody(apiRequest.params, apiRequest.fileParams, apiRequest.method.getMediaType());
                requestBuilder.post(formBody);
                break;
            case DOWNLOAD_GET:
                String downloadGetUrl = buildGetUrl(url, apiRequest.params);
                requestBuilder.url(downloadGetUrl).get();
                break;
            case DOWNLOAD_POST:
                RequestBody downloadPostBody = buildPostBody(apiRequest.params);
                requestBuilder.post(downloadPostBody);
                break;
            case DOWNLOAD_POST_JSON:
                RequestBody downloadPostJsonBody = buildPostJsonBody(apiRequest.params, apiRequest.method.getMediaType());
                requestBuilder.post(downloadPostJsonBody);
                break;
            case PROTO_BUFFER:
                RequestBody protoBufferBody = buildProtobufBody(apiRequest.bodyBytes, apiRequest.method.getMediaType());
                requestBuilder.post(protoBufferBody);
                break;
            // Any other method keeps OkHttp's default GET with no body.
            default:
                break;
        }
        // Null keys or values are skipped. A header OkHttp rejects as invalid throws, and the
        // exception is caught so the remaining headers are still added.
        if (apiRequest.headers != null) {
            for (Map.Entry<String, String> entry : apiRequest.headers.entrySet()) {
                try {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (key == null || value == null) continue;
                    requestBuilder.addHeader(key, value);
                } catch (Exception ignored) {
                }
            }
        }
        // cancel matches calls by this tag.
        requestBuilder.tag(apiRequest.tag);
        return requestBuilder.build();
    }

    private String buildGetUrl(String url, Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        sb.append(url);
        if (url.contains("?")) {
            sb.append("&");
        } else {
            sb.append("?");
        }
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().equals("")) {
                sb.append(entry.getKey());
                sb.append("=");
                sb.append(entry.getValue());
                sb.append("&");
            }
        }
        // The full URL, including parameter values, is written to the error log.
        Log.e("real get url", sb.toString());
        return sb.toString();
    }

    private RequestBody buildPostBody(Map<String, Object> params) {
        FormBody.Builder bodyBuilder = new FormBody.Builder();
        // params must be non-null. Keys and values go through String.valueOf, so a null value is
        // sent as the text null.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            bodyBuilder.add(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
        }
        return bodyBuilder.build();
    }

    private RequestBody buildPostJsonBody(Map<String, Object> params, String mediaType) {
        RequestBody body = null;
        String json;
        // Null params give a null body. Otherwise the map is serialised by fastjson and sent with
        // the method's media type.
        if (params != null) {
            json = JSON.toJSONString(params);
            body = FormBody.create(MediaType.parse(mediaType), json);
        }
        return body;
    }

    private RequestBody buildFormBody(Map<String, Object> params,
                                      List<FileParam> fileParams,
                                      String mediaType) {

        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                requestBody.addFormDataPart(String.valueOf(entry.getKey()),
                        String.valueOf(entry.getValue()));
            }
        }
        // Every file part uses the method's single media type, whatever the file's own type.
        if (fileParams != null) {
            for (FileParam fileParam : fileParams) {
                requestBody.addFormDataPart(
                        fileParam.key,
                        fileParam.filename,
                        RequestBody.create(MediaType.parse(mediaType), fileParam.file)
                );
            }
        }
        return requestBody.build();
    }

    /**
     * The byte array is sent unchanged as the request body.
     */
    private RequestBody buildProtobufBody(byte[] data, String mediaType) {
        return RequestBody.create(MediaType.parse(mediaType), data);
    }

}
