/*
 * Suspending wrapper that fetches the user's own SheetMusicListBean through ZKHomeApi with the
 * parameter map given at construction.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.SheetMusicListBean

import java.util.HashMap

/**
 * 功能：按请求参数获取我的乐谱列表数据
 */
internal class MyResourceListRequest(private val params: HashMap<String, String>) {

    suspend operator fun invoke(): BaseResponse<SheetMusicListBean> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // Same response type as the general list call, but routed to getMyResourceList; errors
        // propagate to the caller.
        return api.getMyResourceList(params)
    }
}
