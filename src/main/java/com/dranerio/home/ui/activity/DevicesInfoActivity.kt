/*
 * Fills a device-info screen with app version, device model, Android release, network type and a
 * derived user id. Five taps on the network label, each under a second apart, store
 * proxies_allowed as true.
 */
package com.dranerio.home.ui.activity

import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKDeviceInfoUtils
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityDeviceinfoBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel
import com.dranerio.home.utils.YUtils

/**
 * 类描述：设备Info
 *
 */
class DevicesInfoActivity: ZKBaseActivity<ActivityDeviceinfoBinding, EmptyViewModel>() {
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_deviceinfo
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))

        binding.baseTopBar.baseTvTitle.text = "设备管理"
        binding.baseTopBar.baseIvBack.singleClick {
            finish()
        }

        binding.tvVersionValue.text = YUtils.getAppVersion(applicationContext)
        binding.tvDevicesTypeValue.text = Build.MODEL
        binding.tvSysVersionValue.text = Build.VERSION.RELEASE
        binding.tvNetworkValue.text = ZKDeviceInfoUtils.getNetworkType(applicationContext)
        // Shows id*2-1 rather than the raw id; for id 5 the label reads App: 9, and with no stored
        // user a fixed placeholder.
        binding.tvUserIdValue.text = ZKSpUtil.getInstance().userBean?.let{
            "App: ${it.id*2-1}"
        } ?: run {
            "App: < null>"
        }

        // Five quick taps on the network label enable proxies
        binding.tvNetworkKey.setOnClickListener {
            val currentTimeMillis = SystemClock.elapsedRealtime()
            // elapsedRealtime ignores wall-clock changes, so only the real gap between taps
            // counts.
            if (currentTimeMillis - lastClickTime < CLICK_INTERVAL) {
                clickCount++
                if (clickCount == 5) {
                    toast("ok")
                    ZKSpUtil.getInstance().setBooleanValue("proxies_allowed", true)
                    // Resetting to zero means another full five-tap run is needed before the flag
                    // is written again.
                    clickCount = 0
                }
            } else {
                // A slow tap starts a new streak counting itself as the first; a gap of 1500 ms
                // resets to 1.
                clickCount = 1
            }
            lastClickTime = currentTimeMillis
        }

    }

    private var clickCount: Int = 0
    private var lastClickTime: Long = 0
    private val CLICK_INTERVAL: Long = 1000
}
