// Stand-in for the SwipeDelMenuLayout library (com.mcxtzhang.swipemenulib): only the members this app calls.
package com.mcxtzhang.swipemenulib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A row with a hidden menu on its right. The first child is the content and fills the row; the
 * other children are the menu, laid out one after another to the right of the content. When
 * swiping is enabled, a horizontal drag moves the row with the finger; on release it snaps open
 * (menu fully shown) if it was dragged past half the menu's width, else closed. A drag to the
 * right closes an open menu the same way. With swiping disabled the row stays closed and touches
 * go to the content as in any ViewGroup.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int touchSlop;
    private boolean swipeEnable = true;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
    }

    // ---- measuring and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        View content = getChildAt(0);
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
        MarginLayoutParams clp = (MarginLayoutParams) content.getLayoutParams();
        int contentWidth = content.getMeasuredWidth() + clp.leftMargin + clp.rightMargin;
        int contentHeight = content.getMeasuredHeight() + clp.topMargin + clp.bottomMargin;

        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Menu items take the row's height; their widths are their own.
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 1; i < count; i++) {
            View item = getChildAt(i);
            if (item.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) item.getLayoutParams();
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
            int heightSpec = MeasureSpec.makeMeasureSpec(
                    Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY);
            item.measure(widthSpec, heightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = x + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            x = left + child.getMeasuredWidth() + lp.rightMargin;
        }
        // The menu may have changed (items shown or hidden): keep an open row within its range.
        scrollTo(Math.min(getScrollX(), menuWidth()), 0);
    }

    /** Width of the visible menu items, that is how far the row opens. */
    private int menuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View item = getChildAt(i);
            if (item.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) item.getLayoutParams();
            width += item.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        return width;
    }

    /** The layout's children get margins (the inflater asks for their layout params here). */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    // ---- the swipe ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfHorizontal(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // No child took the touch: follow the gesture ourselves.
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfHorizontal(ev);
                if (dragging) {
                    int target = getScrollX() + Math.round(lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), target)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int menu = menuWidth();
                    scrollTo(getScrollX() * 2 > menu ? menu : 0, 0);
                    dragging = false;
                }
                return true;
        }
        return true;
    }

    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }
}
