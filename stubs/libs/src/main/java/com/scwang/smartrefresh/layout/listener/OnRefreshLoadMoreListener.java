/*
 * Stand-in for SmartRefreshLayout 1.x (not served in this package): one listener for both refresh
 * and load-more.
 */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
