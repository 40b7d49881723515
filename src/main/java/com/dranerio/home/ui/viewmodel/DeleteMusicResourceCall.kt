/*
 * Suspending call that gets the ZKHomeApi service from ZKHttpApi.INSTANCE and returns its
 * deleteMusicResource response for the given params.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

suspend fun deleteMusicResourceCall(params: HashMap<String, String>): ZKResponse<String> {
    val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
    return api.deleteMusicResource(params)
}
