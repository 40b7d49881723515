package com.dranerio.common.base.viewmodel

/**
 * @描述：model基类，ZKBaseViewModel 被销毁时调用其 onCleared
 */
open class ZKBaseModel {

    open fun onCleared() {
    }
}
