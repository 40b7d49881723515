/*
 * Gives a nullable success callback a callable form: it runs the callback with the response, or
 * does nothing when null.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

class ContactTeacherOnSuccess(private val onSuccess:((ZKResponse<String>) -> Unit)?) : (ZKResponse<String>) -> Unit {
    override fun invoke(response: ZKResponse<String>) {
        if (onSuccess != null) {
            onSuccess.invoke(response)
        }
    }
}
