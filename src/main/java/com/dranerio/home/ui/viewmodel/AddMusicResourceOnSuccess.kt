/*
 * Wraps an optional success callback as a plain function type, forwarding the response only when a
 * callback was given.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

class AddMusicResourceOnSuccess(private val onSuccess:((ZKResponse<String>) -> Unit)?) : (ZKResponse<String>) -> Unit {
    override fun invoke(response: ZKResponse<String>) {
        if (onSuccess != null) {
            onSuccess.invoke(response)
        }
    }
}
