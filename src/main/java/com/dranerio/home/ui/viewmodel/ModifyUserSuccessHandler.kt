/*
 * Adapts a nullable modify-user success callback into a non-null function forwarding each
 * ZKResponse<String> unchanged.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

/**
 * 修改用户信息的成功回调转发，回调为空时不做处理
 */
internal class ModifyUserSuccessHandler(
    private val onSuccess: ((ZKResponse<String>) -> Unit)?
) : (ZKResponse<String>) -> Unit {

    override fun invoke(response: ZKResponse<String>) {
        onSuccess?.invoke(response)
    }
}
