/*
 * Hands each AppException to the optional onFail callback; with no callback set, invoking this
 * handler has no effect.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

internal class UpdateCollectionStateFailHandler(
    private val onFail: ((AppException) -> Unit)?
) : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        onFail?.invoke(exception)
    }
}
