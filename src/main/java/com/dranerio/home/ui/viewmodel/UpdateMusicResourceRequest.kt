/*
 * Suspends on ZKHomeApi.updateMusicResource, obtained from ZKHttpApi.INSTANCE, with the params
 * map, and returns the resulting ZKResponse<String>.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

internal suspend fun updateMusicResourceRequest(params: HashMap<String, String>): ZKResponse<String> {
    return ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).updateMusicResource(params)
}
