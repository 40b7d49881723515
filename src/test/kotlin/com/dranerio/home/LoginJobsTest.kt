/*
 * Tests the phone login screen: the first-run protocol dialog, the skip to home for a stored
 * login, the code request and its countdown, the order of the login checks, and the agreement
 * links. Consent lives in the agreeProtocol flag and the session in isLogin and sid, all read back
 * from ZKSpUtil. Umeng's isInit flag is reset before the first-run tests so they can see whether
 * agreeing starts it. The countdown is driven by moving the main looper's clock with idleFor.
 */
package com.dranerio.home

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.ui.activity.CommonWebActivity
import com.dranerio.home.ui.activity.HomeActivity
import com.dranerio.home.ui.activity.LoginPhoneActivity
import com.dranerio.home.ui.dialog.ProtocolDialog
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.newPhone
import com.dranerio.host.AppTestSupport.nextStarted
import com.dranerio.host.AppTestSupport.settle
import com.dranerio.host.AppTestSupport.tap
import com.dranerio.host.AppTestSupport.toast
import com.dranerio.host.AppTestSupport.waitUntil
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    /** A first run shows the protocol dialog over the login screen; 同意 stores consent and starts Umeng. */
    @Test
    fun firstRunAgreeStoresConsent() {
        // Clears Umeng's init flag so the assertion below shows that this 同意 tap started it.
        UMConfigure.isInit = false
        val activity = launch(LoginPhoneActivity::class.java)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ProtocolDialog>().single()
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById(R.id.tvProtocolAgree))
        assertTrue(ZKSpUtil.getInstance().getBooleanValue("agreeProtocol"))
        assertTrue(UMConfigure.isInit)
        assertTrue(!dialog.isShowing && !activity.isFinishing)
    }

    @Test
    fun firstRunCancelCloses() {
        // Cancelling the dialog closes the login screen without storing consent or starting Umeng.
        UMConfigure.isInit = false
        val activity = launch(LoginPhoneActivity::class.java)
        tap(ShadowDialog.getShownDialogs().filterIsInstance<ProtocolDialog>().single().findViewById(R.id.tvProtocolCancel))
        assertTrue(activity.isFinishing)
        assertFalse(ZKSpUtil.getInstance().getBooleanValue("agreeProtocol") || UMConfigure.isInit)
    }

    @Test
    fun loggedInGoesStraightHome() {
        // The stored login flag alone sends the screen on to home and closes it.
        ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
        val activity = launch(LoginPhoneActivity::class.java)
        assertEquals(HomeActivity::class.java.name, nextStarted(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** Code request (empty phone, then with the countdown, and a resend after it), the login checks in order, a wrong code, a 200 login. */
    @Test
    fun phoneLoginOfRegisteredUserGoesHome() {
        val phone = newPhone()
        // Registers the phone first, so the login below is that of an existing user named 老用户.
        backend.registerUser(phone, "老用户")
        // Presets consent as the dialog's 同意 would have stored it.
        ZKSpUtil.getInstance().setBooleanValue("agreeProtocol", true)
        val a = launch(LoginPhoneActivity::class.java)
        val codeBtn = a.findViewById<TextView>(R.id.code_btn)
        tap(codeBtn)
        assertEquals("手机号不能为空", toast())
        settle()
        // No code request went out for the empty phone, so no verification id was stored.
        assertEquals("", a.vcid)
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing }) // no loading dialog left over

        val login = a.findViewById<android.view.View>(R.id.login_btn)
        // Checks run in order: agreement checkbox, then phone, then code. Each tap fixes one field
        // and brings up the next message.
        tap(login)
        assertEquals("请先勾选同意用户协议&隐私政策", toast())
        a.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        tap(login)
        assertEquals("请输入手机号", toast())
        a.findViewById<EditText>(R.id.tel_et).setText(phone)
        tap(login)
        assertEquals("请输入验证码", toast())

        idleFor(3000) // the button comes back 3 s after the empty-phone tap
        tap(codeBtn)
        waitUntil { a.vcid.isNotEmpty() }
        idleFor(1000)
        // One second after the code is sent, the button reads 59s重发.
        assertEquals("59s重发", codeBtn.text.toString())
        idleFor(62_000) // the countdown runs out
        assertEquals("重发" to true, codeBtn.text.toString() to codeBtn.isEnabled)
        // The first id is kept so the resend can be recognised by a different one.
        val vcid = a.vcid
        tap(codeBtn)
        waitUntil { a.vcid != vcid }
        idleFor(1000)
        assertEquals("59s重发", codeBtn.text.toString())

        val codeEt = a.findViewById<EditText>(R.id.code_et)
        // A wrong code keeps the screen open; the backend's last code for this phone then logs in
        // and finishes the screen.
        codeEt.setText("0")
        tap(login)
        waitUntil { toast() == "验证码错误" }
        assertFalse(a.isFinishing)
        codeEt.setText(backend.lastCode(phone))
        tap(login)
        waitUntil { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, nextStarted(a)!!.component!!.className)
        assertTrue(ZKSpUtil.getInstance().getBooleanValue("isLogin"))
        // The stored sid has the form sid= followed by at least eight lowercase hex digits.
        assertTrue(ZKSpUtil.getInstance().getStringValue("sid").matches(Regex("sid=[0-9a-f]{8,}")))
    }

    /** The dialog's links open the fixed pages; the agreement line's links ask the server; a failure toasts. */
    @Test
    fun agreementLinksOpenTheirPages() {
        val a = launch(LoginPhoneActivity::class.java)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ProtocolDialog>().single()
        // The dialog's two links open fixed URLs without asking the server.
        tap(dialog.findViewById(R.id.tvProtocolUser))
        assertWebPage(a, "https://files.example/web/html/userAgreement.html", "用户协议")
        tap(dialog.findViewById(R.id.tvProtocolPrivacy))
        assertWebPage(a, "https://files.example/web/html/privacyAgreement.html", "隐私政策")

        val tv = a.findViewById<TextView>(R.id.tvProtocol)
        val text = tv.text as Spanned
        // The agreement line carries two clickable spans, starting at offsets 8 and 13. Sorting by
        // start pairs the first with userAgreement and the second with privacyPolicy.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        assertEquals(listOf(8, 13), spans.map { text.getSpanStart(it) })
        for ((span, page) in spans.zip(listOf("userAgreement", "privacyPolicy"))) {
            span.onClick(tv)
            // These links ask the server for the page before starting it, so the start is waited
            // for; each page's title is the span's own text.
            waitUntil { shadowOf(a).peekNextStartedActivity() != null }
            assertWebPage(a, backend.baseUrl + "files/$page.html", text.substring(text.getSpanStart(span), text.getSpanEnd(span)))
        }

        offline {
            // Offline, the toast joins the load-failure prefix with the network error message
            // after a colon.
            spans[1].onClick(tv)
            waitUntil { toast()?.startsWith("加载失败") == true }
            assertEquals("加载失败，请重试:网络连接失败，请检查网络后重试", toast())
        }
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Takes the next started intent and checks its target class, url extra and title extra
     * together.
     */
    private fun assertWebPage(from: android.app.Activity, url: String, title: String) {
        val intent = nextStarted(from)!!
        assertEquals(listOf(CommonWebActivity::class.java.name, url, title),
            listOf(intent.component!!.className, intent.getStringExtra("url"), intent.getStringExtra("title")))
    }
}
