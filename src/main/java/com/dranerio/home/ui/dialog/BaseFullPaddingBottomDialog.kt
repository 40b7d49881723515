/*
 * Places dialogs built on BaseDialog at the bottom of the screen, full width and only as tall as
 * their content.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

/**
 * 底部弹窗：贴在屏幕底部，宽度占满，无边距
 */
abstract class BaseFullPaddingBottomDialog(context: Context) : BaseDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs after the base class has set the layout, so these window settings apply on top
        // of it.
        super.onCreate(savedInstanceState)
        window?.let {
            // Clearing the decor padding removes the default inset that would keep the dialog
            // short of the screen edges.
            it.decorView.setPadding(0, 0, 0, 0)
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
