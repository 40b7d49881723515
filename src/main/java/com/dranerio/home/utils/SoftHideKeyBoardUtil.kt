package com.dranerio.home.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 全屏（透明状态栏）页面弹出软键盘时，把内容区高度缩到键盘上方，避免输入框被遮挡
 */
class SoftHideKeyBoardUtil private constructor(activity: Activity) {

    private val childOfContent: View =
        activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)

    private var usableHeightPrevious = 0

    init {
        childOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
    }

    /**
     * When more than a quarter of the root view is covered, the keyboard is taken as shown and the
     * content is cut to the visible height; otherwise it gets the full root height back.
     */
    private fun possiblyResizeChildOfContent() {
        val usableHeightNow = computeUsableHeight()
        if (usableHeightNow <= 0 || usableHeightNow == usableHeightPrevious) {
            return
        }
        val usableHeightSansKeyboard = childOfContent.rootView.height
        val heightDifference = usableHeightSansKeyboard - usableHeightNow
        val params: ViewGroup.LayoutParams = childOfContent.layoutParams
        params.height = if (heightDifference > usableHeightSansKeyboard / 4) {
            usableHeightSansKeyboard - heightDifference
        } else {
            usableHeightSansKeyboard
        }
        childOfContent.requestLayout()
        usableHeightPrevious = usableHeightNow
    }

    /**
     * The content is laid out under the status bar, so the visible height counts from the top of
     * the window.
     */
    private fun computeUsableHeight(): Int {
        val r = Rect()
        childOfContent.getWindowVisibleDisplayFrame(r)
        return r.bottom
    }

    companion object {
        fun assistActivity(activity: Activity) {
            SoftHideKeyBoardUtil(activity)
        }
    }
}
