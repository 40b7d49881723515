// Stand-in for the StateLayout library (com.drake.statelayout): only the members this app calls.
package com.drake.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A frame around a screen's content. The app only ever switches it to the content state, which
 * shows the content children.
 */
public class StateLayout extends FrameLayout {

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the content: every child of this layout becomes visible. */
    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.VISIBLE);
        }
    }
}
