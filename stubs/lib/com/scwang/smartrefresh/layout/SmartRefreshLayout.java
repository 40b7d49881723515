// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh around one content view (its first child, e.g. a list or a frame holding one).
 * Pulling down while the content is at its top, or pulling up while it is at its bottom and
 * load-more is enabled, moves the content with the finger (at half speed); releasing after a pull
 * of at least {@link #TRIGGER_DP} dp starts a refresh or a load-more, which calls its listener.
 * {@link #autoRefresh()} and {@link #autoLoadMore()} start them without a gesture. Only one runs at
 * a time; it lasts until {@link #finishRefresh()} / {@link #finishLoadMore()}.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** How far (dp, after damping) the content must be pulled to start a refresh or load-more. */
    private static final int TRIGGER_DP = 50;

    private final int touchSlop;
    private final float triggerDistance;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;

    private float downX;
    private float downY;
    /** 0 while not pulling, +1 pulling down (refresh), -1 pulling up (load-more). */
    private int pull;
    private float pullStartY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /** Whether a pull-up at the bottom loads more. */
    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    /**
     * Starts a refresh as a pull-down would: calls the refresh listener. Returns false (and does
     * nothing) while a refresh or a load-more is running.
     */
    public boolean autoRefresh() {
        if (refreshing || loading) return false;
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    /**
     * Starts a load-more as a pull-up would: calls the load-more listener. Returns false (and does
     * nothing) when load-more is disabled or a refresh or a load-more is running.
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return false;
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    /** Ends a running refresh. */
    public void finishRefresh() {
        refreshing = false;
    }

    /** Ends a running load-more. */
    public void finishLoadMore() {
        loading = false;
    }

    // ---- the pull gesture ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                pull = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) startPullIfVertical(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pull = 0;
                break;
        }
        return pull != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildAt(0);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The content did not take the touch: follow the gesture ourselves.
                downX = ev.getX();
                downY = ev.getY();
                pull = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pull == 0) startPullIfVertical(ev);
                if (pull != 0) {
                    float offset = (ev.getY() - pullStartY) / 2f;
                    // The content only moves in the direction of the pull.
                    content.setTranslationY(pull > 0 ? Math.max(0f, offset) : Math.min(0f, offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pull != 0) {
                    float offset = Math.abs(content.getTranslationY());
                    content.setTranslationY(0f);
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance) {
                        if (pull > 0) autoRefresh();
                        else autoLoadMore();
                    }
                }
                pull = 0;
                return true;
        }
        return true;
    }

    private void startPullIfVertical(MotionEvent ev) {
        if (refreshing || loading) return;
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop || Math.abs(dy) <= Math.abs(dx)) return;
        View content = getChildAt(0);
        if (dy > 0 && !canScroll(content, -1)) {
            pull = 1;
        } else if (dy < 0 && enableLoadMore && !canScroll(content, 1)) {
            pull = -1;
        } else {
            return;
        }
        pullStartY = ev.getY();
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    /** Whether the view or a visible view inside it can still scroll vertically in that direction. */
    private static boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }
}
