// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its listeners receive it (the app's listeners don't use it). */
public interface RefreshLayout {
}
