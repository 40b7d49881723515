/*
 * Wraps a nullable user-agreement success callback in a lambda that forwards each ZKResponse and
 * does nothing when the callback is null.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

fun HomeViewModel.userAgreementOnSuccess(
    onSuccess: ((ZKResponse<String>) -> Unit)?
): (ZKResponse<String>) -> Unit {
    return {
        onSuccess?.invoke(it)
    }
}
