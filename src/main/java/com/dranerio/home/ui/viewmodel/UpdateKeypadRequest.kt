/*
 * Unlike the map-based requests, sends a list of strings to ZKHomeApi.updateKeypad and suspends
 * until its ZKResponse returns.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

internal suspend fun updateKeypadRequest(list: ArrayList<String>): ZKResponse<String> {
    return ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).updateKeypad(list)
}
