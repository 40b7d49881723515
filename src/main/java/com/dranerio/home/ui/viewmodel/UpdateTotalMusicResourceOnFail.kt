/*
 * Turns a nullable failure callback into a lambda that forwards each AppException and does nothing
 * when the callback is null.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.core.http.httpbase.exception.AppException

fun HomeViewModel.updateTotalMusicResourceOnFail(
    onFail: ((AppException) -> Unit)?
): (AppException) -> Unit {
    return {
        onFail?.invoke(it)
    }
}
