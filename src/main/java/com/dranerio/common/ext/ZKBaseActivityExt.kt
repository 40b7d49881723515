/*
 * Extensions let a ZKBaseActivity turn HttpResultState values into a loading dialog plus
 * callbacks. parseState handles a single state passed in. observeState builds an
 * HttpResultCallBack through a DSL block, then subscribes to UnPeekLiveData and sends each emitted
 * state to the registered callbacks. In both, Loading shows the dialog, and Success and Error
 * dismiss it before any callback runs. startActivity launches an explicit Intent for a reified
 * activity class.
 */
package com.dranerio.common.ext

import android.app.Activity
import android.content.Intent
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.exception.AppException

/**
 * 通过[HttpResultState]解析接口返回的数据
 */
inline fun <T> ZKBaseActivity<*, *>.parseState(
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
            // Without an onError the dialog is still dismissed and the error is dropped silently.
            onError?.invoke(resultState.error)
        }
    }
}

inline fun <T> ZKBaseActivity<*, *>.observeState(
    liveData: UnPeekLiveData<HttpResultState<T?>>,
    crossinline listener: HttpResultCallBack<T>.() -> Unit
) {
    //用于回调的类
    val back = HttpResultCallBack<T>()
    // Runs the DSL before subscribing, so loading, success and failed are set before the observer
    // can receive a state.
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
                // A Success whose data is null dismisses the dialog but calls no success callback.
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

/**
 * 快捷跳转activity
 *
 * @param T 跳转的目标activity
 * @param block 自定义跳转方法
 */
inline fun <reified T> Activity.startActivity(block: Intent.() -> Unit = {}) {
    // Reified T lets T::class.java resolve at the call site; block fills in extras or flags before
    // launch.
    startActivity(Intent(this, T::class.java).apply(block))
}
