/*
 * Stand-in for SmartRefreshLayout 1.x (not served in this package): what the refresh and load-more
 * listeners get to end the refresh or load-more they were called for.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refresh after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load-more after this many milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
