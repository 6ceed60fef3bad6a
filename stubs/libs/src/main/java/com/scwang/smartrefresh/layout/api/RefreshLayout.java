/*
 * Stand-in for SmartRefreshLayout 1.x (not served in this package): what the refresh and load-more
 * listeners get to end the refresh or load-more they were called for.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishRefresh();

    /** Ends the load-more after this many milliseconds. */
    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    /** Starts a refresh as if the user had pulled down; false if one cannot start now. */
    boolean autoRefresh();

    /** Starts a load-more as if the user had pulled up; false if one cannot start now. */
    boolean autoLoadMore();

    boolean isRefreshing();

    boolean isLoading();
}
