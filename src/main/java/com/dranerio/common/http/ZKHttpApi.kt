package com.dranerio.common.http

import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.http.interceptor.ZKAppHeaderInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 网络请求入口：ZKHttpApi.INSTANCE.getApi(XxxApi::class.java)
 *
 * Every request goes through one OkHttp client carrying ZKAppHeaderInterceptor (headers and the
 * stored sid cookie) and is parsed by Gson.
 */
class ZKHttpApi private constructor() {

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ZKAppHeaderInterceptor())
        .build()

    private lateinit var retrofit: Retrofit

    private var retrofitHost: String? = null

    /**
     * ZKHost.APP_HOST is read on every call, and the Retrofit is rebuilt when it has changed since
     * the last one was built, so a new apiHost takes effect without a restart of the process.
     */
    fun <T> getApi(service: Class<T>): T {
        val host = ZKConstant.ZKHost.APP_HOST
        if (host != retrofitHost) {
            retrofit = Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofitHost = host
        }
        return retrofit.create(service)
    }

    companion object {
        val INSTANCE = ZKHttpApi()
    }
}
