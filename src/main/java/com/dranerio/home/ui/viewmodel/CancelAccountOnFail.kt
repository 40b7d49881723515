/*
 * Adapts an optional failure callback to a function value; the exception is dropped when no
 * callback was supplied.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

class CancelAccountOnFail(private val onFail: ((AppException) -> Unit)?) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        if (onFail != null) {
            onFail.invoke(exception)
        }
    }
}
