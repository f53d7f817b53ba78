/*
 * Holds the result of one HTTP call: status code, message, content length and a body in one of
 * four forms (string, bytes, stream or file). The constructor is private, so instances come only
 * from the nested Builder. The builder sets status and body, while url, headers and params stay
 * null until the caller fills them, as Task does after the engine responds.
 */
package com.evrelin.net.response;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class ApiResponse {

    public int code;
    public String message;
    public long contentLength;

    public String url;

    /**
     * build() leaves these null; Task copies them from the request, so they describe what was
     * sent, not what came back.
     */
    public Map<String, String> headers;
    public Map<String, Object> params;

    /**
     * When built through Builder, at most one of these four body fields is non-null, because each
     * body setter clears the other three.
     */
    public String bodyString;
    public InputStream bodyStream;
    public byte[] bodyBytes;
    public File bodyFile;


    private ApiResponse(int code, String message, long contentLength) {
        this.code = code;
        this.message = message;
        this.contentLength = contentLength;
    }

    /**
     * Only 2xx counts as success: 200 and 204 pass, while 199, 304 and 404 fail. A builder whose
     * code was never set yields 0, which fails.
     */
    public boolean isSuccess() {
        return code >= 200 && code < 300;
    }

    public static class Builder {

        private int code;
        private String message;
        private String bodyString;
        private InputStream bodyStream;
        private byte[] bodyBytes;
        private File bodyFile;
        private long contentLength;

        public Builder code(int code) {
            this.code = code;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * The last body setter called wins, so bodyBytes(b) followed by bodyString(s) leaves only
         * s.
         */
        public Builder bodyString(String bodyString) {
            this.bodyString = bodyString;
            this.bodyStream = null;
            this.bodyBytes = null;
            this.bodyFile = null;
            return this;
        }

        public Builder bodyBytes(byte[] bodyBytes) {
            this.bodyBytes = bodyBytes;
            this.bodyString = null;
            this.bodyStream = null;
            this.bodyFile = null;
            return this;
        }

        public Builder bodyStream(InputStream bodyStream) {
            this.bodyStream = bodyStream;
            this.bodyBytes = null;
            this.bodyString = null;
            this.bodyFile = null;
            return this;
        }

        public Builder bodyFile(File bodyFile) {
            this.bodyFile = bodyFile;
            this.bodyBytes = null;
            this.bodyString = null;
            this.bodyStream = null;
            return this;
        }

        public Builder contentLength(long contentLength) {
            this.contentLength = contentLength;
            return this;
        }

        public ApiResponse build() {
            ApiResponse response = new ApiResponse(this.code, this.message, this.contentLength);
            response.bodyString = this.bodyString;
            response.bodyStream = this.bodyStream;
            response.bodyBytes = this.bodyBytes;
            response.bodyFile = this.bodyFile;

            return response;
        }

    }
}
