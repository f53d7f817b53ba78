package com.evrelin.net.response;

/**
 * Task sends download progress only to callbacks of this type.
 */
public interface ProgressCallback<T> extends Callback<T> {

    /**
     * @param consumed 已下载量
     * @param total    文件总大小
     * @param percent  进度占0~100
     */
    void onProgress(long consumed, long total, int percent);
}
