package com.dranerio.common.ext

import com.dranerio.core.http.httpbase.exception.AppException

/**
 * observeState 的回调集合：在 observeState 的代码块里调用 onSuccess{}、onFailed{} 填入
 *
 * observeState also runs loading on Loading; no screen sets one, so it stays null.
 */
class HttpResultCallBack<T> {

    var success: ((T) -> Unit)? = null

    var failed: ((AppException) -> Unit)? = null

    val loading: (() -> Unit)? = null

    fun onSuccess(block: (T) -> Unit) {
        success = block
    }

    fun onFailed(block: (AppException) -> Unit) {
        failed = block
    }
}
