/*
 * Suspends while the home API's updateMusicResource runs with the given string map, and returns
 * that call's result unchanged.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.home.api.ZKHomeApi
import java.util.HashMap

suspend fun HomeViewModel.updateTotalMusicResourceRequest(params: HashMap<String, String>) =
    ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).updateMusicResource(params)
