/*
 * Wraps a server reply's code, message and payload for BaseResponse, and treats code 0 or 200 as
 * success.
 */
package com.dranerio.common.http

import com.dranerio.core.http.BaseResponse

data class ZKResponse<T>(
        val code: Int,
        val msg: String,
        val data: T
) : BaseResponse<T>(){
    override val responseCode: Int
        get() = code
    override val responseData: T
        get() = data
    override val responseMsg: String
        get() = msg

    override fun isSuccess(): Boolean {
        // Both codes count as success; any other code, such as 500, counts as failure.
        return code == 0 || code == 200
    }
}
