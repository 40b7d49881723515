/*
 * Checks the shared request path of the view models. HomeViewModel calls go through the app's HTTP
 * stack to the backend, and their replies land in LiveData as HttpResultState values. Both a
 * network round trip and a reply that is ready at once are covered.
 */
package com.dranerio.home

import android.os.Looper
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKResponse
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.core.http.httpbase.HttpResultState
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.loginAs
import com.dranerio.host.AppTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HttpJobTest {

    /** A view model request carries the interceptor's headers and sid; 200 → Success, else Error(msg); no host → readable AppException. */
    @Test
    fun viewModelRequestsReachBackendAndMapReplies() {
        val phone = loginAs()
        val ok = fetchUser()
        assertEquals(phone, ((ok as HttpResultState.Success).data as com.dranerio.common.bean.User).phoneNumber)
        val headers = backend.lastHeaders("GET user/getUserInfo")!!
        val version = ZKAppUtils.getVersionName(ZKBaseApplication.getContext())
        // The Cookie header carries the platform and version name ahead of the stored sid, and the
        // same two values also travel as headers of their own.
        assertEquals(listOf("platform=huawei;version=$version;" + ZKSpUtil.getInstance().getStringValue("sid")), headers["Cookie"])
        assertEquals(listOf("huawei"), headers["platform"])
        assertEquals(listOf(version), headers["version"])

        // Without a sid the backend refuses, and the refusal maps to an Error that carries both
        // the 401 code and the message.
        ZKSpUtil.getInstance().removeValue("sid")
        val refused = (fetchUser() as HttpResultState.Error).error
        assertEquals(401 to "请先登录", refused.errCode to refused.errorMsg)

        offline {
            assertEquals("网络连接失败，请检查网络后重试", (fetchUser() as HttpResultState.Error).error.errorMsg)
        }
    }

    /** A reply ready at once (a fast server) still reaches the observer a page adds right after the call. */
    @Test
    fun replyReadyAtOnceReachesObserverAddedAfterTheCall() {
        // The block returns at once, so the result can be set before any observer exists; LiveData
        // hands its latest value to an observer added later, once the main looper runs.
        val vm = HomeViewModel()
        vm.request({ ZKResponse(200, "成功", arrayListOf("C")) }, vm.keyPadData)
        var got: HttpResultState<*>? = null
        vm.keyPadData.observeForever { got = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("C"), (got as HttpResultState.Success).data)
    }

    /**
     * A new view model each time, so getDetailData starts empty and the wait ends on this call's
     * own reply.
     */
    private fun fetchUser(): HttpResultState<*> {
        val vm = HomeViewModel()
        vm.getUserInfo()
        waitUntil { vm.getDetailData.value != null }
        return vm.getDetailData.value!!
    }
}
