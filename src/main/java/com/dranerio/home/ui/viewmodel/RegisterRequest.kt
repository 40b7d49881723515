/*
 * Suspends while the ZKHomeApi from ZKHttpApi.INSTANCE handles register with params, returning a
 * BaseResponse rather than a ZKResponse.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi

internal suspend fun registerRequest(params: HashMap<String, String>): BaseResponse<String> {
    return ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).register(params)
}
