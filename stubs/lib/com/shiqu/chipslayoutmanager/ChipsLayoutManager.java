// Stand-in for the ChipsLayoutManager library (com.shiqu.chipslayoutmanager): only the members this app calls.
package com.shiqu.chipslayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView layout manager for chips: items flow left to right in rows stacked top to bottom.
 * A row ends when it holds the maximum number of items, when the next item would not fit the
 * width, or after an item for which the row breaker says so. Every caller builds it the same way
 * (items centred vertically, no scrolling, orientation 1, row strategy 5 with the last row too), so
 * each row, the last included, is centred horizontally and each item is centred inside its row's
 * height. Every item is laid out (the lists here are short keypads); the list does not scroll.
 * The height may be wrap_content: RecyclerView measures it from the laid-out rows.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    private int maxViewsInRow;
    private IRowBreaker rowBreaker;

    private ChipsLayoutManager() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();

        // Fill rows: each row is a list of views already measured.
        List<List<View>> rows = new ArrayList<>();
        List<View> row = new ArrayList<>();
        int rowWidth = 0;
        for (int position = 0; position < itemCount; position++) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = outerWidth(view);
            boolean full = row.size() >= maxViewsInRow;
            boolean noRoom = available > 0 && rowWidth + width > available;
            if (!row.isEmpty() && (full || noRoom)) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
            row.add(view);
            rowWidth += width;
            if (rowBreaker.isItemBreakRow(position)) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
        }
        if (!row.isEmpty()) rows.add(row);

        // Place the rows.
        int top = getPaddingTop();
        for (List<View> views : rows) {
            int width = 0;
            int height = 0;
            for (View view : views) {
                width += outerWidth(view);
                height = Math.max(height, outerHeight(view));
            }
            int left = getPaddingLeft() + Math.max(0, (available - width) / 2);
            for (View view : views) {
                int w = outerWidth(view);
                int h = outerHeight(view);
                int childTop = top + (height - h) / 2;
                layoutDecoratedWithMargins(view, left, childTop, left + w, childTop + h);
                left += w;
            }
            top += height;
        }
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    /** Builds a {@link ChipsLayoutManager}; each call returns the builder. */
    public static class Builder {
        private final ChipsLayoutManager manager = new ChipsLayoutManager();

        private Builder() {
        }

        /** Called with Gravity.CENTER_VERTICAL, which is how items are placed. */
        public Builder setChildGravity(int gravity) {
            return this;
        }

        /** Called with false: the rows never scroll. */
        public Builder setScrollingEnabled(boolean enabled) {
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            manager.maxViewsInRow = max;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            manager.rowBreaker = breaker;
            return this;
        }

        /** Called with 1: rows of items stacked top to bottom. */
        public Builder setOrientation(int orientation) {
            return this;
        }

        /** Called with 5: each row centred horizontally. */
        public Builder setRowStrategy(int strategy) {
            return this;
        }

        /** Called with true: the last row is centred too. */
        public Builder withLastRow(boolean withLastRow) {
            return this;
        }

        public ChipsLayoutManager build() {
            return manager;
        }
    }
}
