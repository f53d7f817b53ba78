/*
 * Hooks that Task runs on the main thread just before its result callbacks.
 */
package com.evrelin.net.response;

/**
 * description:返回切面
 */
public interface IResponseInterceptor {
    void onInterceptor(ApiResponse response);

    void onInterceptorError(int errorCode, String errorMessage);
}
