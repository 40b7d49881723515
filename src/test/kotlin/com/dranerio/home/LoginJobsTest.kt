package com.dranerio.home

import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.ui.activity.HomeActivity
import com.dranerio.home.ui.activity.LoginPhoneActivity
import com.dranerio.home.ui.dialog.ProtocolDialog
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.nextStarted
import com.dranerio.host.AppTestSupport.tap
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /** J1: a first run shows the protocol dialog over the login screen; 同意 stores consent and starts Umeng. */
    @Test
    fun firstRunAgreeStoresConsent() {
        val activity = launch(LoginPhoneActivity::class.java)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ProtocolDialog>().single()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.tvProtocolAgree))
        assertTrue(ZKSpUtil.getInstance().getBooleanValue("agreeProtocol"))
        assertTrue(UMConfigure.isInit)
        assertTrue(!dialog.isShowing && !activity.isFinishing)
    }

    @Test
    fun loggedInGoesStraightHome() {
        ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
        val activity = launch(LoginPhoneActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
