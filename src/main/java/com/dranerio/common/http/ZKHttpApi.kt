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

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ZKAppHeaderInterceptor())
            .build()
    }

    private var retrofit: Retrofit? = null

    private var retrofitHost: String? = null

    /**
     * ZKHost.APP_HOST is read on every call, and the Retrofit is rebuilt when it has changed since
     * the last one was built, so a new apiHost takes effect without a restart of the process.
     */
    @Synchronized
    fun <T> getApi(service: Class<T>): T {
        val host = ZKConstant.ZKHost.APP_HOST
        var current = retrofit
        if (current == null || retrofitHost != host) {
            current = Retrofit.Builder()
                .baseUrl(host)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            retrofit = current
            retrofitHost = host
        }
        return current.create(service)
    }

    companion object {
        val INSTANCE: ZKHttpApi by lazy { ZKHttpApi() }
    }
}
