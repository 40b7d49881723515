package com.dranerio.host

import com.dranerio.backend.BackendServer
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.lib.ZKApplication

/**
 * The host's part under Robolectric: before ZKApplication starts, the apiHost preference points the
 * app at the backend stand-in, which runs in this process on a free loopback port.
 */
class HostApplication : ZKApplication() {
    override fun onCreate() {
        ZKBaseApplication.mInstance = this
        ZKSpUtil.getInstance().setStringValue(ZKConstant.ZKHost.API_HOST_KEY, backend.baseUrl)
        super.onCreate()
    }

    companion object {
        /** One backend for the whole JVM; each test makes its own users and data on it. */
        val backend: BackendServer by lazy { BackendServer.start(0) }
    }
}
