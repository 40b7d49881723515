/*
 * An OkHttp interceptor that rebuilds each outgoing request with headers naming the platform, app
 * version, channel, device and OS version, then passes it down the chain. Its Cookie header joins
 * fixed platform and version pairs with a sid value read from stored preferences. Free-text device
 * values are URL-encoded before they are sent.
 */
package com.dranerio.common.http.interceptor

import android.os.Build

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKDeviceInfoUtils
import com.dranerio.common.utils.ZKSpUtil

import java.net.URLEncoder

import okhttp3.Interceptor
import okhttp3.Response

class ZKAppHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        val builder = oldRequest.newBuilder()
        //获取保存的标识
        val sid: String? = ZKSpUtil.getInstance().getStringValue("sid")
        val cookie = StringBuilder()
        cookie.append("platform=").append("huawei").append(";")
        cookie.append("version=").append(ZKAppUtils.getVersionName(ZKBaseApplication.getContext())).append(";")
        // The stored sid is appended verbatim after the trailing semicolon. A missing or empty sid
        // leaves only the two pairs, e.g. "platform=huawei;version=1.0;".
        if (!sid.isNullOrEmpty()) {
            cookie.append(sid)

        }

        builder.addHeader("Cookie", cookie.toString())
                .addHeader("platform", "huawei")
                .addHeader("version", ZKAppUtils.getVersionName(ZKBaseApplication.getContext()))
                .addHeader("channel", ZKSpUtil.getInstance().getStringValue("FLAVOR"))
                .addHeader("brand", encoderStr(Build.BRAND))
                .addHeader("deviceType", encoderStr(Build.MODEL))
                .addHeader("resolution", ZKDeviceInfoUtils.getResolution(ZKBaseApplication.getContext()))
                .addHeader("size", ZKDeviceInfoUtils.getScreenInch(ZKBaseApplication.getContext()).toString())
                .addHeader("systemVersion", encoderStr(Build.VERSION.RELEASE))
        return chain.proceed(builder.build())

    }

    private fun encoderStr(str: String?): String {
        // Null, empty or whitespace-only values become an empty string. Other values are UTF-8
        // URL-encoded, where spaces turn into plus signs, e.g. "Pixel 7" becomes "Pixel+7".
        if (str.isNullOrBlank()) {
            return ""
        }
        return URLEncoder.encode(str, "utf-8")
    }


}
