/*
 * Suspending wrapper that fetches the current User through ZKHomeApi, taking no parameters.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.bean.User
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi

/**
 * 功能：请求用户信息数据，仅负责请求
 */
internal class UserInfoRequest {

    suspend operator fun invoke(): BaseResponse<User> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // The API is looked up on every call, and errors are not caught here.
        return api.getUserInfo()
    }
}
