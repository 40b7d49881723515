/*
 * Suspending wrapper that fetches one SheetMusicBean through ZKHomeApi, using the parameter map
 * given at construction.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.SheetMusicBean

import java.util.HashMap

/**
 * 功能：按请求参数获取乐谱详情
 */
internal class MusicResourceInfoRequest(private val params: HashMap<String, String>) {

    suspend operator fun invoke(): BaseResponse<SheetMusicBean> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // Each invoke repeats the request with the same map, so any edits to it since construction
        // apply.
        return api.getMusicResourceInfo(params)
    }
}
