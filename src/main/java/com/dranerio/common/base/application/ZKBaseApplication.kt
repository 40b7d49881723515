package com.dranerio.common.base.application

import android.app.Application
import android.content.Context
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import com.kongzue.dialogx.DialogX
import com.umeng.commonsdk.UMConfigure

/**
 * @描述：Application基类，各模块的初始化分两步：initModuleApp、initModuleAppData
 */
abstract class ZKBaseApplication : Application() {

    /**
     * mInstance is set here and not in a constructor: module applications such as HomeApplication
     * are also created as plain objects, and those must not replace the running application.
     */
    override fun onCreate() {
        super.onCreate()
        mInstance = this
        initHost()
        DialogX.init(this)
        initModuleApp()
        initModuleAppData()
    }

    /**
     * The stored apiHost preference, when set, points every request and upload at that host;
     * otherwise the release host is used. The value is used as Retrofit's base URL, so it must end
     * with "/".
     */
    private fun initHost() {
        val apiHost = ZKSpUtil.getInstance().getStringValue(ZKConstant.ZKHost.API_HOST_KEY)
        ZKConstant.ZKHost.APP_HOST = if (apiHost.isNotEmpty()) apiHost else ZKConstant.ZKHost.RELEASE_HOST
        ZKConstant.ZKHost.UPLOAD_HEADER = ZKConstant.ZKHost.APP_HOST + "upload/header"
        ZKConstant.ZKHost.UPLOAD_MUSIC = ZKConstant.ZKHost.APP_HOST + "upload/music"
    }

    /**
     * 初始化友盟，用户同意隐私协议后调用
     */
    fun initUmeng() {
        UMConfigure.init(
            this,
            ZKConstant.UMENG.APP_KEY,
            ZKConstant.UMENG.CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
    }

    abstract fun initModuleApp()

    abstract fun initModuleAppData()

    companion object {
        lateinit var mInstance: ZKBaseApplication

        @JvmStatic
        fun getContext(): Context {
            return mInstance
        }
    }
}
