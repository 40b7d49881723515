package com.dranerio.core.http

/**
 * 接口返回数据的基类，子类（如ZKResponse）按各自的字段名给出 code、data、msg 和成功判断
 *
 * T is covariant, so a response carrying a MutableList is also a BaseResponse of List.
 */
abstract class BaseResponse<out T> {

    abstract val responseCode: Int

    abstract val responseData: T

    abstract val responseMsg: String

    abstract fun isSuccess(): Boolean
}
