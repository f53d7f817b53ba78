/*
 * Describes one outgoing request as public fields filled from a Builder. Callers chain Builder
 * setters and adders, then call build(), which supplies a tag when none was set and copies each
 * builder field across. Collections start empty, so adders work at once, while timeOut stays 0 and
 * method stays null unless set.
 */
package com.evrelin.net.request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ApiRequest {
    public String url;
    public Method method;
    public Map<String, Object> params;
    public String path;
    public ArrayList<FileParam> fileParams;
    public byte[] bodyBytes;
    public Map<String, String> headers;
    public Map<String, String> cookies;
    public long timeOut;
    public String tag;

    /**
     * The maps, list and byte array are the builder's own objects, not copies, so adding to the
     * builder after build() also changes this request.
     */
    private ApiRequest(Builder builder) {
        url = builder.url;
        method = builder.method;
        params = builder.params;
        path = builder.path;
        fileParams = builder.fileParams;
        bodyBytes = builder.bodyBytes;
        headers = builder.headers;
        cookies = builder.cookies;
        timeOut = builder.timeOut;
        tag = builder.tag;
    }

    public static class Builder {
        private String url;
        private Method method;
        private Map<String, Object> params;
        private String path;
        private ArrayList<FileParam> fileParams;
        private byte[] bodyBytes;
        private Map<String, String> headers;
        private Map<String, String> cookies;
        private long timeOut;
        private String tag;

        public Builder() {
            this.params = new HashMap<>();
            this.fileParams = new ArrayList<>();
            this.headers = new HashMap<>();
            this.cookies = new HashMap<>();
        }

        public Builder setUrl(String url) {
            // Only the first non-empty url is kept: setUrl("a") then setUrl("b") leaves "a", while
            // an earlier null or empty value can still be replaced.
            if (this.url == null || this.url.equals("")) {
                this.url = url;
            }
            return this;
        }

        public Builder setTimeOut(long timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        /**
         * putAll replaces values for keys already present; a null map throws NullPointerException.
         */
        public Builder addParams(Map<String, Object> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder addParam(String key, Object value) {
            this.params.put(key, value);
            return this;
        }

        public Builder addFileParam(FileParam param) {
            this.fileParams.add(param);
            return this;
        }

        public Builder setBodyBytes(byte[] bodyBytes) {
            this.bodyBytes = bodyBytes;
            return this;
        }

        public Builder addHeaders(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public Builder addHeader(String key, String value) {
            this.headers.put(key, value);
            return this;
        }

        public Builder addCookies(Map<String, String> cookies) {
            this.cookies.putAll(cookies);
            return this;
        }

        public Builder addCookie(String key, String value) {
            this.cookies.put(key, value);
            return this;
        }

        public Builder setMethod(Method method) {
            this.method = method;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public ApiRequest build() {
            // An explicit tag, even an empty one, is kept; only a null tag is replaced.
            if (this.tag == null) {
                this.tag = getDefaultTag();
            }
            ApiRequest apiRequest = new ApiRequest(this);
            return apiRequest;
        }

        /**
         * Joins the url and the params map's toString, so url "a/b" with one param id=1 gives
         * "a/b{id=1}"; an unset url gives a tag starting with "null", and several params appear in
         * HashMap iteration order.
         */
        private String getDefaultTag() {
            return this.url + this.params.toString();
        }
    }
}
