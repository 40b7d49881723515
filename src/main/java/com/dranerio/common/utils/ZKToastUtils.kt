package com.dranerio.common.utils

/**
 * Toast 工具类，使用 Application 的 context，需在主线程调用
 */
object ZKToastUtils {

    fun show(msg: String) = msg.toast()
}
