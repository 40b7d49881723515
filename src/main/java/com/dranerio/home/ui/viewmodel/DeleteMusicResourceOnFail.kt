/*
 * Lets callers pass a possibly null failure callback where a function is required; null makes each
 * failure a silent no-op.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

class DeleteMusicResourceOnFail(private val onFail: ((AppException) -> Unit)?) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        if (onFail != null) {
            onFail.invoke(exception)
        }
    }
}
