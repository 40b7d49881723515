package com.dranerio.home.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window

/**
 * 弹窗基类：第一次 show() 时设置 layoutId() 的布局，然后调用 init()
 *
 * The layout is set in onCreate, not in the constructor, so subclasses' constructor properties
 * are already set when layoutId() and init() run. The window has no title and a transparent
 * background, so the layout's own background shows.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun layoutId(): Int

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(layoutId())
        init()
    }
}
