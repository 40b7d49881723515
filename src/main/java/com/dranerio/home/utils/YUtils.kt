package com.dranerio.home.utils

import android.content.Context
import android.os.SystemClock
import java.text.SimpleDateFormat
import java.util.Locale

object YUtils {

    private const val FAST_CLICK_INTERVAL = 500L

    private var lastClickTime = 0L

    private var clicked = false

    /**
     * 是否为连续点击：距上一次调用不到 FAST_CLICK_INTERVAL 毫秒时返回 true
     *
     * Every call counts as a click, whether or not it is reported as fast.
     */
    fun isFastDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val fast = clicked && now - lastClickTime < FAST_CLICK_INTERVAL
        clicked = true
        lastClickTime = now
        return fast
    }

    /**
     * 版本名（manifest 的 versionName）
     */
    fun getAppVersion(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }

    /**
     * 按 pattern 把时间字符串转为毫秒
     */
    fun strDateTolong(str: String, pattern: String): Long {
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(str).time
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"（或只有日期）转为 "yyyy.MM.dd"
     */
    fun switchYMdHms2YpMpd(str: String): String {
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(str)
        return SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date)
    }
}
