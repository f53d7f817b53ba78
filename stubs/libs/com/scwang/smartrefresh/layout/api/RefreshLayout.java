// Stand-in for com.scwang.smartrefresh.layout.api.RefreshLayout (SmartRefreshLayout 1.x, not served
// here): the layout as its listeners see it.
package com.scwang.smartrefresh.layout.api;

/**
 * The library's RefreshLayout also declares finishRefresh and the setters; listeners here can call
 * only these three.
 */
public interface RefreshLayout {
    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout resetNoMoreData();
}
