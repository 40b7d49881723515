/*
 * Wraps an optional failure callback as a plain function type; when the callback is null, invoking
 * it does nothing.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

class AddMusicResourceOnFail(private val onFail: ((AppException) -> Unit)?) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        if (onFail != null) {
            onFail.invoke(exception)
        }
    }
}
