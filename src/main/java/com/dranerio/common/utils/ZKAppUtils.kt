/*
 * Reads this app's versionName from its own package info; the !! throws when none is declared.
 */
package com.dranerio.common.utils

import android.content.Context

/**
 * App 信息工具类
 */
object ZKAppUtils {

    /**
     * 版本名（manifest 的 versionName）
     */
    fun getVersionName(context: Context): String {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName!!
    }
}
