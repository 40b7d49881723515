/*
 * Suspending wrapper that sends the modify-user call through ZKHomeApi using the parameter map
 * given at construction.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

import java.util.HashMap

/**
 * 功能：发起修改用户信息请求，仅负责请求，不处理业务逻辑
 */
internal class ModifyUserRequest(private val params: HashMap<String, String>) {

    suspend operator fun invoke(): ZKResponse<String> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // Errors from modifyUser are not caught here and propagate to the caller.
        return api.modifyUser(params)
    }
}
