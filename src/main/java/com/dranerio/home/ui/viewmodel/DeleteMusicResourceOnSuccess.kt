/*
 * Lets callers pass a possibly null success callback where a function is required; null makes each
 * response a silent no-op.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

class DeleteMusicResourceOnSuccess(private val onSuccess:((ZKResponse<String>) -> Unit)?) : (ZKResponse<String>) -> Unit {
    override fun invoke(response: ZKResponse<String>) {
        if (onSuccess != null) {
            onSuccess.invoke(response)
        }
    }
}
