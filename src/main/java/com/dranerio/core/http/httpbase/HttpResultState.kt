/*
 * A request's state; Loading and Error use Nothing, so with covariant T they fit any
 * HttpResultState<T>.
 */
package com.dranerio.core.http.httpbase

import com.dranerio.core.http.httpbase.exception.AppException

/**
 * 一次请求的状态：加载中、成功（带数据）、失败（带异常）
 */
sealed class HttpResultState<out T> {

    object Loading : HttpResultState<Nothing>()

    data class Success<out T>(val data: T) : HttpResultState<T>()

    data class Error(val error: AppException) : HttpResultState<Nothing>()
}
