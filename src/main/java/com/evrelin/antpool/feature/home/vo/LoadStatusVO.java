/*
 * A plain holder of loading, refresh, paging and error flags plus two message strings. Callers set
 * the flags that describe the current load state and read them back through the getters. Its
 * setters only assign the field and send no change notification of their own.
 */
package com.evrelin.antpool.feature.home.vo;

import com.evrelin.antpool.base.BaseMvvmBean;

public class LoadStatusVO extends BaseMvvmBean {

    /**
     * Text for an ordinary toast, kept apart from showErrorToast so that success and error
     * messages can be set on their own.
     */
    private String toastMsg;
    /**
     * Every boolean flag starts false until a caller sets it, so a new instance reports no load in
     * progress and no error.
     */
    private boolean isFinishRefresh;
    private boolean isFinishLoading;
    private boolean isInitLoading;
    private boolean isStartRefresh;
    private String showErrorToast;
    private boolean isError;

    /**
     * Paging flags for loading further pages, set separately from the first-load and refresh flags
     * above.
     */
    private boolean isFinishLoadMore;
    private boolean isFinishPage;
    private boolean isNoMoreData;

    public String getToastMsg() {
        return toastMsg;
    }

    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg;
    }

    public boolean isFinishRefresh() {
        return isFinishRefresh;
    }

    public void setFinishRefresh(boolean finishRefresh) {
        isFinishRefresh = finishRefresh;
    }

    public boolean isFinishLoading() {
        return isFinishLoading;
    }

    public void setFinishLoading(boolean finishLoading) {
        isFinishLoading = finishLoading;
    }

    public boolean isInitLoading() {
        return isInitLoading;
    }

    public void setInitLoading(boolean initLoading) {
        isInitLoading = initLoading;
    }

    public boolean isStartRefresh() {
        return isStartRefresh;
    }

    public void setStartRefresh(boolean startRefresh) {
        isStartRefresh = startRefresh;
    }

    public String getShowErrorToast() {
        return showErrorToast;
    }

    public void setShowErrorToast(String showErrorToast) {
        this.showErrorToast = showErrorToast;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isFinishLoadMore() {
        return isFinishLoadMore;
    }

    public void setFinishLoadMore(boolean finishLoadMore) {
        isFinishLoadMore = finishLoadMore;
    }

    public boolean isFinishPage() {
        return isFinishPage;
    }

    public void setFinishPage(boolean finishPage) {
        isFinishPage = finishPage;
    }
}
