/*
 * Adapts a nullable audit failure callback into a plain (AppException) -> Unit that callers can
 * invoke directly.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

/**
 * 审核请求的失败回调转发，回调为空时不做处理
 */
internal class AuditFailHandler(
    private val onFail: ((AppException) -> Unit)?
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        onFail?.invoke(exception)
    }
}
