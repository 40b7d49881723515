/*
 * Generic base ViewModel that may hold a model of type M and passes the framework's clear callback
 * on to it, so the model's cleanup runs when the ViewModel is destroyed.
 */
package com.dranerio.common.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dranerio.core.http.httpbase.HttpResultState

import java.io.Serializable

/**
 * @描述：viewmodel基类
 *
 */
open class ZKBaseViewModel<M : ZKBaseModel>(
    protected var model: M? = null
) : ViewModel(), ZKIBaseViewModel, Serializable {
    private var requestPublicKeyCount = 0
    private var tokenAny: MutableLiveData<HttpResultState<Any>> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        // A null model is skipped here, so subclasses may construct without one.
        model.let {
            it?.onCleared()
        }
    }

    fun getPublicKey() {
        requestPublicKeyCount++
    }

    private fun expireToken() {
    }

    fun dealTokenInvalid(code: Int, msg: String?) {
    }
}
