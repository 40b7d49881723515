package com.dranerio.core.http.httpbase

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 一个接口的请求结果，页面通过 observeState 订阅
 *
 * UnPeekLiveData does not replay the last state to an observer that subscribes after it was set.
 */
class ResultStateWrapper<T> : UnPeekLiveData<HttpResultState<T?>>()
