// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a refresh starts (a pull-down at the top, or autoRefresh()). */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
