/*
 * Reports screen resolution, physical screen diagonal and current connection type, each read fresh
 * from the given Context.
 */
package com.dranerio.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.sqrt

/**
 * 设备信息工具类
 */
object ZKDeviceInfoUtils {

    /**
     * 屏幕分辨率，如 "1080*2340"
     */
    fun getResolution(context: Context): String {
        val metrics = context.resources.displayMetrics
        // Width first, then height, in pixels of the current display metrics.
        return "${metrics.widthPixels}*${metrics.heightPixels}"
    }

    /**
     * 屏幕尺寸（英寸，保留一位小数）
     */
    fun getScreenInch(context: Context): Double {
        val metrics = context.resources.displayMetrics
        // Dividing pixels by dots per inch gives inches per side: 1080/400 = 2.7 and 2340/400 =
        // 5.85, so the diagonal is sqrt(41.51) ≈ 6.44, rounded HALF_UP to 6.4.
        val width = metrics.widthPixels / metrics.xdpi.toDouble()
        val height = metrics.heightPixels / metrics.ydpi.toDouble()
        return BigDecimal(sqrt(width * width + height * height))
            .setScale(1, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * 当前网络类型：WIFI、2G、3G、4G、5G、MOBILE（其他移动网络）、无网络
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // No active network and a network that is not yet connected both count as no network.
        if (info == null || !info.isConnected) {
            return "无网络"
        }
        if (info.type == ConnectivityManager.TYPE_WIFI) {
            return "WIFI"
        }
        // Other connections, such as ethernet, return the system's own type name unchanged.
        if (info.type != ConnectivityManager.TYPE_MOBILE) {
            return info.typeName
        }
        // Mobile data is grouped by radio subtype; any subtype not listed, including an unknown
        // one, falls to "MOBILE".
        return when (info.subtype) {
            TelephonyManager.NETWORK_TYPE_GPRS,
            TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA,
            TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> "2G"
            TelephonyManager.NETWORK_TYPE_UMTS,
            TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A,
            TelephonyManager.NETWORK_TYPE_EVDO_B,
            TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA,
            TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"
            TelephonyManager.NETWORK_TYPE_LTE -> "4G"
            TelephonyManager.NETWORK_TYPE_NR -> "5G"
            else -> "MOBILE"
        }
    }
}
