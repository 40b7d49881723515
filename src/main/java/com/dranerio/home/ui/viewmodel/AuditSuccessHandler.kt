/*
 * Adapts a nullable audit success callback into a non-null function that forwards each
 * ZKResponse<Boolean> unchanged.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

/**
 * 审核请求的成功回调转发，回调为空时不做处理
 */
internal class AuditSuccessHandler(
    private val onSuccess: ((ZKResponse<Boolean>) -> Unit)?
) : (ZKResponse<Boolean>) -> Unit {

    override fun invoke(response: ZKResponse<Boolean>) {
        onSuccess?.invoke(response)
    }
}
