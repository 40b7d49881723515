/*
 * Adapts a nullable modify-user failure callback into a plain (AppException) -> Unit that forwards
 * each exception unchanged.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

/**
 * 修改用户信息的失败回调转发，回调为空时不做处理
 */
internal class ModifyUserFailHandler(
    private val onFail: ((AppException) -> Unit)?
) : (AppException) -> Unit {

    override fun invoke(exception: AppException) {
        onFail?.invoke(exception)
    }
}
