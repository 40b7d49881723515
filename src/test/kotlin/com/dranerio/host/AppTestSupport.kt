package com.dranerio.host

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.dranerio.backend.BackendServer
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.ServerSocket
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong

/** Helpers the job tests share: the backend stand-in, a logged-in user, waiting on the app. */
object AppTestSupport {
    private val phones = AtomicLong(System.currentTimeMillis() % 100_000_000L)

    val backend: BackendServer get() = HostApplication.backend

    /** A phone number no other test uses. */
    fun newPhone(): String = "139" + (phones.incrementAndGet() % 100_000_000L).toString().padStart(8, '0')

    /** Registers a user on the backend and stores its login as the app does after a 200; returns the phone. */
    fun loginAs(nickName: String = "测试用户"): String {
        val phone = newPhone()
        val sid = backend.registerUser(phone, nickName)
        ZKSpUtil.getInstance().setBooleanValue("agreeProtocol", true)
        ZKSpUtil.getInstance().setStringValue("sid", "sid=$sid")
        ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
        return phone
    }

    /**
     * Runs the main looper until [done] holds; network replies arrive on other threads meanwhile.
     * Each round moves the looper clock by 10 ms, so frame callbacks (layout passes) run too.
     */
    fun waitUntil(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(10)
        }
    }

    /** Lets queued network replies land: runs the main looper for a short real time. */
    fun settle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A tap, then the looper clock moves past singleClick's repeat guard. */
    fun tap(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(RuntimeEnvironment.getApplication(), cls)).setup().get()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** Runs [block] with the app pointed at a loopback port where nothing listens, then points it back. */
    fun offline(block: () -> Unit) {
        val host = ZKConstant.ZKHost.APP_HOST
        ZKConstant.ZKHost.APP_HOST = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { "http://localhost:${it.localPort}/" }
        try {
            block()
        } finally {
            ZKConstant.ZKHost.APP_HOST = host
        }
    }

    /** The activity [from] asked to start next, or null. */
    fun nextStarted(from: Activity): Intent? = shadowOf(from).nextStartedActivity
}
