/*
 * Adapts a nullable login success callback into a non-null function that forwards each
 * ZKResponse<String> unchanged.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

/**
 * 登录请求的成功回调转发，回调为空时不做处理
 */
internal class LoginSuccessHandler(
    private val onSuccess: ((ZKResponse<String>) -> Unit)?
) : (ZKResponse<String>) -> Unit {

    override fun invoke(response: ZKResponse<String>) {
        onSuccess?.invoke(response)
    }
}
