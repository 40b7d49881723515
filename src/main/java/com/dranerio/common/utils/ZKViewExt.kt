package com.dranerio.common.utils

import android.os.SystemClock
import android.view.View

/**
 * Clicks closer than this to the last accepted click of the same view are dropped.
 */
private const val SINGLE_CLICK_INTERVAL = 500L

/**
 * 防重复点击：同一 view 在 SINGLE_CLICK_INTERVAL 毫秒内只响应第一次点击
 *
 * The interval is measured with SystemClock.elapsedRealtime; the first click is always accepted.
 * This replaces any click listener the view had.
 */
fun View.singleClick(block: () -> Unit) {
    var lastClickTime = 0L
    var clicked = false
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (!clicked || now - lastClickTime >= SINGLE_CLICK_INTERVAL) {
            clicked = true
            lastClickTime = now
            block()
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

/**
 * true 显示，false 隐藏（GONE）
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
