/*
 * Suspending wrapper that sends the login call through ZKHomeApi with the parameter map given at
 * construction.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

import java.util.HashMap

/**
 * 功能：请求登录接口
 */
internal class LoginRequest(private val params: HashMap<String, String>) {

    suspend operator fun invoke(): ZKResponse<String> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // The stored map is passed by reference, so changes made to it after construction reach
        // this call.
        return api.login(params)
    }
}
