/*
 * Turns a nullable success callback into a non-null function that passes the response on, or
 * ignores it when absent.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

class AddMusicUseOnSuccess(private val onSuccess:((ZKResponse<String>) -> Unit)?) : (ZKResponse<String>) -> Unit {
    override fun invoke(response: ZKResponse<String>) {
        if (onSuccess != null) {
            onSuccess.invoke(response)
        }
    }
}
