// Stand-in for the ChipsLayoutManager library (com.shiqu.chipslayoutmanager): only the members this app calls.
package com.shiqu.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView layout manager for chips: items flow left to right in rows stacked top to bottom.
 * A row ends when it holds the maximum number of items, when the next item would not fit the
 * width, or after an item for which the row breaker says so. Each row is aligned by the row
 * strategy (centred, or start-aligned) and each item is placed inside its row's height by the child
 * gravity. Every item is laid out (the lists here are short keypads); the list does not scroll.
 * The height may be wrap_content: RecyclerView measures it from the laid-out rows.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {

    /** The one orientation supported: rows of items, stacked top to bottom. */
    private static final int ROWS_TOP_TO_BOTTOM = 1;
    /** Row strategy: each row centred horizontally. Any other value aligns rows to the start. */
    private static final int STRATEGY_CENTER = 5;

    private int childGravity = Gravity.TOP;
    private int maxViewsInRow = Integer.MAX_VALUE;
    private IRowBreaker rowBreaker;
    private int rowStrategy;
    private boolean strategyOnLastRow;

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
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        if (itemCount == 0) return;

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
            if (rowBreaker != null && rowBreaker.isItemBreakRow(position)) {
                rows.add(row);
                row = new ArrayList<>();
                rowWidth = 0;
            }
        }
        if (!row.isEmpty()) rows.add(row);

        // Place the rows.
        int top = getPaddingTop();
        for (int r = 0; r < rows.size(); r++) {
            List<View> views = rows.get(r);
            int width = 0;
            int height = 0;
            for (View view : views) {
                width += outerWidth(view);
                height = Math.max(height, outerHeight(view));
            }
            boolean lastRow = r == rows.size() - 1;
            boolean centre = rowStrategy == STRATEGY_CENTER && (!lastRow || strategyOnLastRow);
            int left = getPaddingLeft() + (centre ? Math.max(0, (available - width) / 2) : 0);
            for (View view : views) {
                int w = outerWidth(view);
                int h = outerHeight(view);
                int childTop;
                switch (childGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                    case Gravity.CENTER_VERTICAL:
                        childTop = top + (height - h) / 2;
                        break;
                    case Gravity.BOTTOM:
                        childTop = top + height - h;
                        break;
                    default:
                        childTop = top;
                }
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

        /** Vertical gravity of an item inside its row (Gravity.TOP, CENTER_VERTICAL or BOTTOM). */
        public Builder setChildGravity(int gravity) {
            manager.childGravity = gravity;
            return this;
        }

        /** Only false is supported: the rows never scroll. */
        public Builder setScrollingEnabled(boolean enabled) {
            if (enabled) {
                throw new UnsupportedOperationException("this ChipsLayoutManager does not scroll");
            }
            return this;
        }

        public Builder setMaxViewsInRow(int max) {
            if (max < 1) throw new IllegalArgumentException("max views in a row must be at least 1");
            manager.maxViewsInRow = max;
            return this;
        }

        public Builder setRowBreaker(IRowBreaker breaker) {
            manager.rowBreaker = breaker;
            return this;
        }

        /** Only 1 is supported: rows of items stacked top to bottom. */
        public Builder setOrientation(int orientation) {
            if (orientation != ROWS_TOP_TO_BOTTOM) {
                throw new IllegalArgumentException("unsupported orientation " + orientation);
            }
            return this;
        }

        /** 5 centres each row; any other value aligns rows to the start. */
        public Builder setRowStrategy(int strategy) {
            manager.rowStrategy = strategy;
            return this;
        }

        /** Whether the row strategy also applies to the last row (otherwise it is start-aligned). */
        public Builder withLastRow(boolean withLastRow) {
            manager.strategyOnLastRow = withLastRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return manager;
        }
    }
}
