package com.dranerio.common.ext

import androidx.lifecycle.viewModelScope
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.core.http.BaseResponse
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * 请求接口，结果写入 resultState，由页面的 observeState 处理
 *
 * Runs in viewModelScope on the main thread (Retrofit's suspend calls do their I/O elsewhere), so
 * every state is set on the main thread. It starts from the main queue, after the caller's own
 * code: callers observe resultState just after calling, and a reply that is ready at once would
 * otherwise be set before they observe and never reach them. Loading is set only when
 * isShowDialog is true, since observeState shows the loading dialog on Loading. A response whose
 * isSuccess() is true becomes Success with its data; any other becomes Error with its code and
 * msg; a thrown exception (no connection, unparsable body, ...) becomes Error with
 * AppException(throwable).
 */
fun <T> ZKBaseViewModel<*>.request(
    block: suspend () -> BaseResponse<T>,
    resultState: ResultStateWrapper<T>,
    isShowDialog: Boolean = false
) {
    viewModelScope.launch(Dispatchers.Main) {
        if (isShowDialog) {
            resultState.value = HttpResultState.Loading
        }
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            resultState.value = HttpResultState.Error(AppException(e))
            return@launch
        }
        if (response.isSuccess()) {
            resultState.value = HttpResultState.Success(response.responseData)
        } else {
            resultState.value =
                HttpResultState.Error(AppException(response.responseCode, response.responseMsg))
        }
    }
}

/**
 * 请求接口，结果交给回调
 *
 * Every parsed response goes to success whatever its code (callers branch on it, e.g. 200/201 at
 * login); only a thrown exception goes to error, as AppException(throwable). Both run on the main
 * thread, started from its queue as above.
 */
fun <R : BaseResponse<*>> ZKBaseViewModel<*>.request(
    block: suspend () -> R,
    success: (R) -> Unit,
    error: (AppException) -> Unit
) {
    viewModelScope.launch(Dispatchers.Main) {
        val response = try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(AppException(e))
            return@launch
        }
        success(response)
    }
}
