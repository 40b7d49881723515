/*
 * Robolectric tests drive the profile screens against the in-process backend. They cover
 * registration after a first login and editing info from the Mine tab. registerScreen logs a fresh
 * phone in through the login screen, using the code the backend recorded, then launches the
 * RegisterInfoActivity intent the login screen asked to start. Each test taps views, reads the
 * latest toast, and checks the outcome from the backend's stored user and file bytes. The avatar
 * pick is simulated by choosePhoto, and uploadingTo swaps the static upload URL so that one upload
 * fails. ZKSpUtil preferences ("sid", "isLogin") and ZKConstant host values are shared global
 * state, and changes to the host values are undone in finally blocks.
 */
package com.dranerio.home

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.ui.activity.EditInfoActivity
import com.dranerio.home.ui.activity.HomeActivity
import com.dranerio.home.ui.activity.LoginPhoneActivity
import com.dranerio.home.ui.activity.RegisterInfoActivity
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.fragment.MineFragment
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.loginAs
import com.dranerio.host.AppTestSupport.newPhone
import com.dranerio.host.AppTestSupport.nextStarted
import com.dranerio.host.AppTestSupport.tap
import com.dranerio.host.AppTestSupport.toast
import com.dranerio.host.AppTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * A getter, so every use calls ZKSpUtil.getInstance() again rather than holding one instance
     * per test object.
     */
    private val sp get() = ZKSpUtil.getInstance()

    /** The checks in order, the birthday from the picker, a picked avatar uploaded and shown, then registered. */
    @Test
    fun registerWithPickedAvatarGoesHome() {
        // The assertions fix the validation order: sex first, then nickname, then birthday. Each
        // register tap with one of these missing only toasts.
        val (phone, a) = registerScreen()
        val register = a.findViewById<View>(R.id.ivRegister)
        tap(register)
        assertEquals("请选择性别", toast())
        tap(a.findViewById(R.id.llMale))
        tap(register)
        assertEquals("请输入昵称", toast())
        a.findViewById<EditText>(R.id.editNickName).setText("新同学")
        tap(register)
        assertEquals("请选择生日", toast())
        pickDate(a, 2015, 3, 7)
        assertEquals("2015-03-07", a.findViewById<TextView>(R.id.tvEdit).text.toString())

        // With all three fields set, the register tap opens the PhotoDialog that choosePhoto
        // answers. The first pick is uploaded to a path the test expects to fail.
        tap(register)
        uploadingTo(backend.baseUrl + "files/missing") { choosePhoto() } // refused: said, and the avatar stays unset
        waitUntil { toast() == "上传失败，请重试" }
        // The failed upload left no avatar, so register opens the dialog again for a second pick.
        tap(register)
        val png = choosePhoto()
        waitUntil { a.findViewById<ImageView>(R.id.ivHeader).drawable != null }
        val sid = sp.getStringValue("sid")
        tap(register)
        assertHome(a)
        assertEquals(sid, sp.getStringValue("sid"))
        val user = backend.userInfo(phone)!!
        // Sex 1 follows from tapping llMale above.
        assertEquals(listOf("新同学", "2015-03-07", 1), listOf(user["nickName"], user["birthday"], user["sex"]))
        // The bytes served at headImgUrl are compared with the picked file, so the avatar itself
        // was uploaded, not just some URL.
        assertArrayEquals(png.readBytes(), backend.file(user["headImgUrl"] as String))
    }

    /** Branches: a refused registration shows the server's msg and stays; 默认 registers with an empty avatar. */
    @Test
    fun refusedRegistrationThenDefaultAvatar() {
        val (phone, a) = registerScreen()
        tap(a.findViewById(R.id.llGirl))
        a.findViewById<EditText>(R.id.editNickName).setText("默认头像")
        pickDate(a, 2016, 1, 2)
        val sid = sp.getStringValue("sid")
        // The first pass stores "sid=0", which the backend refuses with "请先登录", and the activity
        // stays open. The second pass restores the real sid and registers. Each pass reopens the
        // dialog and taps its default-avatar option.
        for (stored in listOf("sid=0", sid)) {
            sp.setStringValue("sid", stored)
            tap(a.findViewById(R.id.ivRegister))
            tap(photoDialog().findViewById(R.id.tvDefault))
            // Only the refused pass waits here. The successful pass is checked by assertHome after
            // the loop.
            if (stored != sid) waitUntil { toast() == "请先登录" && !a.isFinishing }
        }
        assertHome(a)
        // The default option sends an empty avatar URL. Sex 2 follows from tapping llGirl.
        assertEquals(listOf("默认头像", "", 2), backend.userInfo(phone)!!.let { listOf(it["nickName"], it["headImgUrl"], it["sex"]) })
    }

    /** Mine → edit info prefilled from the cached user; a failed save stays; a saved change is what the server returns. */
    @Test
    fun editInfoFromMineSavesChanges() {
        val phone = loginAs("旧昵称")
        val home = launch(HomeActivity::class.java)
        // Waiting for the cached userBean to carry the nickname ensures the Mine tab has fetched
        // user info before tvName is tapped.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mine
        waitUntil { sp.userBean?.nickName == "旧昵称" }
        // single() fails unless exactly one MineFragment is attached.
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        tap(mine.requireView().findViewById(R.id.tvName))
        val e = launch(EditInfoActivity::class.java, nextStarted(home))
        val nick = e.findViewById<EditText>(R.id.editNickName)
        assertEquals("旧昵称", nick.text.toString())
        // The prefilled birthday is the one the backend's registerUser gives when none is set. The
        // colour check expects llMale to show as chosen, since that account has sex 1.
        assertEquals("2015-06-01", e.findViewById<TextView>(R.id.tvEdit).text.toString())
        assertEquals(0xFF8EC8FF.toInt(), (e.findViewById<View>(R.id.llMale).background as GradientDrawable).color!!.defaultColor)

        nick.setText("新昵称")
        tap(e.findViewById(R.id.llGirl))
        // February 29 of a leap year checks that the day wheel accepts 29 once year and month are
        // set.
        pickDate(e, 2016, 2, 29)
        tap(e.findViewById(R.id.ivHeader))
        uploadingTo(backend.baseUrl + "files/missing") { choosePhoto() } // refused: said, and the old avatar stays
        waitUntil { toast() == "上传失败，请重试" }
        tap(e.findViewById(R.id.ivHeader))
        val png = choosePhoto()
        waitUntil { e.findViewById<ImageView>(R.id.ivHeader).drawable != null }

        // Saving against a dead port must toast the network error and keep the activity open, so
        // the edits and new avatar are still there for the next tap.
        offline {
            tap(e.findViewById(R.id.ivRegister))
            waitUntil { toast() == "网络连接失败，请检查网络后重试" && !e.isFinishing }
        }
        tap(e.findViewById(R.id.ivRegister))
        // After a successful save the activity finishes and the server's msg is toasted.
        waitUntil { e.isFinishing }
        assertEquals("修改成功", toast())
        val user = backend.userInfo(phone)!!
        assertEquals(listOf("新昵称", "2016-02-29", 2), listOf(user["nickName"], user["birthday"], user["sex"]))
        assertArrayEquals(png.readBytes(), backend.file(user["headImgUrl"] as String))
    }

    /** Logs a new phone in from the login screen: a 201 stores the sid, not isLogin, and opens registration. */
    private fun registerScreen(): Pair<String, RegisterInfoActivity> {
        val phone = newPhone()
        sp.setBooleanValue("agreeProtocol", true)
        val login = launch(LoginPhoneActivity::class.java)
        login.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        login.findViewById<EditText>(R.id.tel_et).setText(phone)
        tap(login.findViewById(R.id.code_btn))
        // vcid fills in only when the sendCode reply reaches the main looper. Until then,
        // backend.lastCode has nothing for this phone.
        waitUntil { login.vcid.isNotEmpty() }
        login.findViewById<EditText>(R.id.code_et).setText(backend.lastCode(phone))
        tap(login.findViewById(R.id.login_btn))
        waitUntil { login.isFinishing }
        // A new phone has no profile, so the login reply is 201. The sid is stored as "sid=" plus
        // at least 8 hex characters, and isLogin stays false.
        assertTrue(sp.getStringValue("sid").matches(Regex("sid=[0-9a-f]{8,}")) && !sp.getBooleanValue("isLogin"))
        val next = nextStarted(login)!!
        assertEquals(RegisterInfoActivity::class.java.name, next.component!!.className)
        return phone to launch(RegisterInfoActivity::class.java, next)
    }

    /**
     * Registration counts as done when the activity finishes, HomeActivity is the next start, and
     * isLogin is now true.
     */
    private fun assertHome(a: Activity) {
        waitUntil { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, nextStarted(a)!!.component!!.className)
        assertTrue(sp.getBooleanValue("isLogin"))
    }

    /** Taps the birthday field and confirms the date on the time picker's three wheels. */
    private fun pickDate(a: Activity, y: Int, m: Int, d: Int) {
        tap(a.findViewById(R.id.flSelect))
        // The time picker is taken to be the latest dialog. Its views are flattened in tree order.
        val views = tree(ShadowDialog.getLatestDialog().window!!.decorView)
        // zip pairs the first three NumberPickers in tree order with year, month and day, so the
        // dialog must lay out its wheels in that order. The month is 1-based: 3 gives
        // "2015-03-07".
        views.filterIsInstance<NumberPicker>().zip(listOf(y, m, d)).forEach { (p, v) -> p.value = v }
        // single() fails unless exactly one button reads "确定".
        views.filterIsInstance<Button>().single { it.text == "确定" }.performClick()
    }

    /**
     * The view comes first, then each child subtree in child order. A view that is not a ViewGroup
     * yields only itself.
     */
    private fun tree(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { tree(g.getChildAt(it)) } } ?: emptyList())

    /** Runs [block] with the avatar upload sent to [url], then points it back at the server's upload. */
    private fun uploadingTo(url: String, block: () -> Unit) {
        // UPLOAD_HEADER is a mutable static shared by all tests. The finally block restores it
        // even when the block throws, so later uploads go to the usual URL.
        val upload = ZKConstant.ZKHost.UPLOAD_HEADER
        ZKConstant.ZKHost.UPLOAD_HEADER = url
        try {
            block()
        } finally {
            ZKConstant.ZKHost.UPLOAD_HEADER = upload
        }
    }

    /**
     * The most recently shown PhotoDialog. last() throws if none has been shown.
     */
    private fun photoDialog() = ShadowDialog.getShownDialogs().filterIsInstance<PhotoDialog>().last()

    /** What the picture selector hands back: the PhotoDialog closes and its listener gets a new PNG's path. */
    @Suppress("UNCHECKED_CAST")
    private fun choosePhoto(): File {
        val png = File.createTempFile("avatar", ".png")
        // Writes the bytes decoded from the embedded Base64 text into the temp file.
        png.writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0))
        // The dialog is dismissed before the listener runs, as the selector does. The private
        // photoListener field is read by reflection and cast unchecked to (String) -> Unit, hence
        // the suppression.
        val dialog = photoDialog().apply { dismiss() }
        val listener = PhotoDialog::class.java.getDeclaredField("photoListener").apply { isAccessible = true }
        (listener.get(dialog) as (String) -> Unit)(png.path)
        return png
    }
}
