/*
 * Suspending wrapper that requests the privacy policy through ZKHomeApi, taking no parameters.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

/**
 * 功能：请求隐私政策，仅负责请求
 */
internal class PrivacyPolicyRequest {

    suspend operator fun invoke(): ZKResponse<String> {
        val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
        // Any exception from the call reaches the caller uncaught.
        return api.privacyPolicy()
    }
}
