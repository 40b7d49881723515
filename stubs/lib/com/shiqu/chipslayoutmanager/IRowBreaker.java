// Stand-in for the ChipsLayoutManager library (com.shiqu.chipslayoutmanager): only the members this app calls.
package com.shiqu.chipslayoutmanager;

/** Says where a row must end early. */
public interface IRowBreaker {
    /** True when the item at {@code position} is the last of its row; the next item starts a new row. */
    boolean isItemBreakRow(int position);
}
