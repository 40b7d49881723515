/*
 * Suspends while ZKHomeApi.recordUse, obtained from the shared ZKHttpApi instance, sends the given
 * params, then returns its ZKResponse.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

internal suspend fun recordUseRequest(params: HashMap<String, String>): ZKResponse<String> {
    return ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).recordUse(params)
}
