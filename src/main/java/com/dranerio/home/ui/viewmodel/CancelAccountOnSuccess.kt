/*
 * Adapts an optional success callback to a function value; the untyped response is dropped when no
 * callback was supplied.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

class CancelAccountOnSuccess(private val onSuccess:((ZKResponse<Any>) -> Unit)?) : (ZKResponse<Any>) -> Unit {
    override fun invoke(response: ZKResponse<Any>) {
        if (onSuccess != null) {
            onSuccess.invoke(response)
        }
    }
}
