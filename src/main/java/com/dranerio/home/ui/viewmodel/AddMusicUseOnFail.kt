/*
 * Turns a nullable failure callback into a non-null function that passes the exception on, or
 * ignores it.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

class AddMusicUseOnFail(private val onFail: ((AppException) -> Unit)?) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        if (onFail != null) {
            onFail.invoke(exception)
        }
    }
}
