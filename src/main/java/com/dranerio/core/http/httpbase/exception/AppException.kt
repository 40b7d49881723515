/*
 * Turns either an error code from a response or a thrown exception into one exception that carries
 * a code and a message fit to show the user.
 */
package com.dranerio.core.http.httpbase.exception

import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * 请求异常：errCode 为接口返回的 code（或下面的本地错误码），errorMsg 为可直接提示给用户的文字
 */
class AppException : Exception {

    /**
     * The server code for a failed response, the HTTP status for an HttpException, or one of the
     * local codes below.
     */
    val errCode: Int

    val errorMsg: String

    /**
     * 接口返回了非成功的 code
     */
    constructor(errCode: Int, error: String) : super(error) {
        this.errCode = errCode
        this.errorMsg = error
    }

    /**
     * 请求过程中抛出的异常（网络、解析等）
     */
    constructor(throwable: Throwable) : super(throwable) {
        // The parse check comes first: Gson's MalformedJsonException is also an IOException.
        when (throwable) {
            is JsonParseException, is MalformedJsonException -> {
                errCode = PARSE_ERROR
                errorMsg = "数据解析错误"
            }
            is ConnectException, is UnknownHostException -> {
                errCode = NETWORK_ERROR
                errorMsg = "网络连接失败，请检查网络后重试"
            }
            is SocketTimeoutException -> {
                errCode = TIMEOUT_ERROR
                errorMsg = "网络连接超时，请稍后重试"
            }
            is HttpException -> {
                // The HTTP status is kept as the code: a 404 gives errCode 404 and "网络错误(404)".
                errCode = throwable.code()
                errorMsg = "网络错误(${throwable.code()})"
            }
            else -> {
                errCode = UNKNOWN
                // Any other throwable keeps its own message, or the fallback text when it has
                // none.
                errorMsg = throwable.message ?: "未知错误"
            }
        }
    }

    /**
     * Local codes used when there is no server code, each paired with its fixed message above.
     */
    private companion object {
        const val UNKNOWN = 1000
        const val PARSE_ERROR = 1001
        const val NETWORK_ERROR = 1002
        const val TIMEOUT_ERROR = 1003
    }
}
