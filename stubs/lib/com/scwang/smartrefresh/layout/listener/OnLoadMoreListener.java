// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Called when a load-more starts (a pull-up at the bottom, or autoLoadMore()). */
public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
