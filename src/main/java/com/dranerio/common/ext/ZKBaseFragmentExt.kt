/*
 * Fragment counterparts of the activity helpers, with the same dialog and callback handling.
 * observeState here accepts any LiveData rather than only UnPeekLiveData.
 */
package com.dranerio.common.ext

import androidx.lifecycle.LiveData
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException

/**
 * 通过[HttpResultState]解析接口返回的数据
 */
inline fun <T> ZKBaseFragment<*, *>.parseState(
    resultState: HttpResultState<T>,
    crossinline onSuccess: (T) -> Unit,//成功的回调必须处理
    noinline onError: ((AppException) -> Unit)? = null,//错误的回调，不是必须要处理
    noinline onLoading: (() -> Unit)? = null//加载中的回调，不是必须要处理
) {
    when (resultState) {
        is HttpResultState.Loading -> {
            //显示弹窗
            showDialog()
            onLoading?.invoke()
        }
        is HttpResultState.Success -> {
            //隐藏弹窗
            dismissDialog()
            onSuccess(resultState.data)
        }
        is HttpResultState.Error -> {
            //隐藏弹窗
            dismissDialog()
            // A missing onError means errors only dismiss the dialog.
            onError?.invoke(resultState.error)
        }
    }
}

inline fun <T> ZKBaseFragment<*, *>.observeState(
    liveData: LiveData<HttpResultState<T?>>,
    crossinline listener: HttpResultCallBack<T>.() -> Unit
) {
    //用于回调的类
    val back = HttpResultCallBack<T>()
    // Callbacks are registered before observe so that a value delivered on subscription still
    // finds them set.
    listener.invoke(back)
    //由于liveData订阅放在这里，所以当页面drop时会自动取消，防止内存泄漏
    liveData.observe(this) { resultState ->
        when (resultState) {
            is HttpResultState.Loading -> {
                //显示弹窗
                showDialog()
                //处理自定义的callback
                back.loading?.invoke()
            }
            is HttpResultState.Success -> {
                //隐藏弹窗
                dismissDialog()
                // Null data on Success is skipped, leaving success uncalled.
                resultState.data?.let { back.success?.invoke(it) }
            }
            is HttpResultState.Error -> {
                //隐藏弹窗
                dismissDialog()
                //处理自定义的callback
                back.failed?.invoke(resultState.error)
            }
        }
    }
}
