package com.dranerio.home.ui.viewmodel

import com.dranerio.common.http.ZKHttpApi
import com.dranerio.home.api.ZKHomeApi

/**
 * Suspends on the home API's userAgreement call and returns its result directly.
 */
suspend fun HomeViewModel.userAgreementRequest() = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).userAgreement()
