// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners receive it. */
public interface RefreshLayout {
    /** Ends a running refresh. */
    void finishRefresh();

    /** Ends a running load-more. */
    void finishLoadMore();

    /** Whether a pull-up at the bottom loads more. */
    void setEnableLoadMore(boolean enabled);
}
