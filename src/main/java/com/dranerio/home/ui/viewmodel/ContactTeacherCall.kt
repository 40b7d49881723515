/*
 * Suspending call with no parameters that gets ZKHomeApi from ZKHttpApi.INSTANCE and returns its
 * contactTeacher response.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.api.ZKHomeApi

suspend fun contactTeacherCall(): ZKResponse<String> {
    val api = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
    return api.contactTeacher()
}
