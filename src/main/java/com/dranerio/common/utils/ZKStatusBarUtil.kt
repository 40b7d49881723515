/*
 * Adjusts the status bar of an activity's window: icon tint and background colour.
 */
package com.dranerio.common.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager

/**
 * 状态栏工具类
 */
object ZKStatusBarUtil {

    /**
     * 状态栏文字、图标改为深色（用于浅色状态栏）
     */
    @Suppress("DEPRECATION")
    fun setDarkMode(activity: Activity) {
        val decorView = activity.window.decorView
        // The OR keeps every other system UI flag already set on the decor view.
        decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /**
     * 设置状态栏颜色
     */
    @Suppress("DEPRECATION")
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        // The colour only takes effect while bar backgrounds are drawn and the translucent flag is
        // cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}
