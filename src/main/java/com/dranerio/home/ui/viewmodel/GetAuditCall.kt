/*
 * Suspending call that gets ZKHomeApi from ZKHttpApi.INSTANCE and returns getAudit's Boolean
 * response for the given params.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

suspend fun getAuditCall(params: HashMap<String, String>): ZKResponse<Boolean> {
    val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
    return api.getAudit(params)
}
