/*
 * Relays each ZKResponse<String> to the optional onSuccess callback; invoke is a no-op whenever
 * that callback is null.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKResponse

internal class UpdateMusicResourceSuccessHandler(
    private val onSuccess: ((ZKResponse<String>) -> Unit)?
) : (ZKResponse<String>) -> Unit {
    override fun invoke(response: ZKResponse<String>) {
        onSuccess?.invoke(response)
    }
}
