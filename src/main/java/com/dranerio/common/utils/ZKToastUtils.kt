package com.dranerio.common.utils

import android.widget.Toast
import com.dranerio.common.base.application.ZKBaseApplication

/**
 * Toast 工具类，使用 Application 的 context，需在主线程调用
 */
object ZKToastUtils {

    fun show(msg: String) {
        Toast.makeText(ZKBaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
