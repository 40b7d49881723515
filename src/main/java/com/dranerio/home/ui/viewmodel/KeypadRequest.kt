/*
 * Suspending wrapper that fetches keypad strings through ZKHomeApi without catching anything.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.core.http.BaseResponse
import com.dranerio.home.api.ZKHomeApi

import java.util.ArrayList

/**
 * 功能：获取键盘数据，仅负责请求
 */
internal class KeypadRequest {

    suspend operator fun invoke(): BaseResponse<ArrayList<String>> {
        // The API is looked up on every invocation rather than cached.
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        return api.getKeypad()
    }
}
