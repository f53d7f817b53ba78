/*
 * Lists request kinds, each tied to a string from getMediaType: a content type for most, and the
 * text GET for GET and DOWNLOAD_GET.
 */
package com.evrelin.net.request;

public enum Method {
    GET("GET"),
    POST("application/text;charset=utf-8"),
    POST_JSON("application/json;charset=utf-8"),
    UPLOAD("application/octet-stream"),
    PROTO_BUFFER("application/x-protobuf"),
    DOWNLOAD_GET("GET"),
    DOWNLOAD_POST("application/text;charset=utf-8"),
    DOWNLOAD_POST_JSON("application/json;charset=utf-8");

    private String mediaType;

    Method(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaType() {
        return mediaType;
    }

    /**
     * True only for the three DOWNLOAD_ constants, which share their strings with GET, POST and
     * POST_JSON.
     */
    public boolean isDownload() {
        return this == DOWNLOAD_GET || this == DOWNLOAD_POST || this == DOWNLOAD_POST_JSON;
    }
}
