/*
 * Suspending wrapper that fetches a SheetMusicListBean through ZKHomeApi with the parameter map
 * given at construction.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.SheetMusicListBean

import java.util.HashMap

/**
 * 功能：按请求参数获取乐谱列表数据
 */
internal class MusicResourceListRequest(private val params: HashMap<String, String>) {

    suspend operator fun invoke(): BaseResponse<SheetMusicListBean> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // The map is held by reference, so edits after construction apply to the next invoke, and
        // errors propagate uncaught.
        return api.getMusicResourceList(params)
    }
}
