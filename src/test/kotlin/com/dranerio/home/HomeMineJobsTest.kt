/*
 * Exercises the home screen's bottom tabs and back handling, the mine tab, and the screens the
 * mine tab opens, under Robolectric against the backend reached through AppTestSupport. Each test
 * logs in where it needs a session and sets up server or cached state. It then launches the
 * activity and checks views, toasts, started intents, ZKSpUtil values and backend records. Time
 * mostly moves by advancing the main looper's clock with idle; the back-press window and a few
 * other spots instead read the wall clock. The account tests share confirm and assertLoggedOut, so
 * the logged-out state is checked the same way after both 退出 and 注销.
 */
package com.dranerio.home

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.bean.User
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.event.EventImag
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.CommonDialog
import com.dranerio.home.ui.fragment.*
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.loginAs
import com.dranerio.host.AppTestSupport.nextStarted
import com.dranerio.host.AppTestSupport.tap
import com.dranerio.host.AppTestSupport.toast
import com.dranerio.host.AppTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class HomeMineJobsTest {

    /**
     * Advances the main looper's clock by ms and runs every task that falls due, so posted delays
     * such as the feedback screen's 300 ms close fire without real waiting.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Round-trips the backend's user record through Gson JSON into a User and stores it as the
     * cached user bean. Use it for screens that read the cached user instead of fetching one. The
     * record must already exist, so call it after loginAs with the phone that loginAs returned.
     */
    private fun cacheUser(phone: String) =
        ZKSpUtil.getInstance().setUserBean(Gson().run { fromJson(toJson(backend.userInfo(phone)), User::class.java) })

    /** Changes the logged-in user's profile on the server, as EditInfoActivity's modifyUser would. */
    private fun modifyUser(json: String) = OkHttpClient().newCall(
        Request.Builder().url(backend.baseUrl + "user/modify").header("Cookie", ZKSpUtil.getInstance().getStringValue("sid"))
            .post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().close()

    /**
     * Selects a bottom-navigation item as a tap on it would, then runs 100 ms of looper time so
     * the fragment switch it triggers is done before the caller inspects the fragments.
     */
    private fun tab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
        idle(100)
    }

    /**
     * Lists the classes of the fragments that are not hidden; because tabs hide fragments rather
     * than remove them, a correct switch leaves exactly one class in this list.
     */
    private fun shown(home: HomeActivity) = home.supportFragmentManager.fragments.filter { !it.isHidden }.map { it.javaClass }

    /**
     * Sends a BACK key-down straight to the activity's dispatchKeyEvent; no key-up follows it.
     */
    private fun back(a: HomeActivity) = a.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    /**
     * Counts EventImag posts while registered on the default EventBus; the test registers it only
     * around the back presses, so the count covers those presses alone.
     */
    class ImagEvents { var count = 0; @Subscribe fun on(e: EventImag) { count++ } }

    /** Piano first; each item shows its fragment and hides (keeps) the others; back on the course tab posts
     *  EventImag; a second back within 2 s finishes. */
    @Test
    fun homeTabsAndBack() {
        loginAs()
        val home = launch(HomeActivity::class.java)
        assertEquals(listOf(PianoFragment::class.java), shown(home))
        // single() also proves that no other tab fragment exists yet, so this is the piano
        // fragment whose view identity is checked after all the switches.
        val piano = home.supportFragmentManager.fragments.single()
        val pianoView = piano.requireView()
        // The loop ends on the course tab, where the back presses below are made, and each step
        // must leave only that tab's fragment visible.
        for ((id, cls) in listOf(R.id.music to MusicFragment::class.java, R.id.mine to MineFragment::class.java,
            R.id.piano to PianoFragment::class.java, R.id.course to CourseFragment::class.java)) {
            tab(home, id)
            assertEquals(listOf(cls), shown(home))
        }
        // All four fragments still exist and piano's view is the same object as before, so
        // switching tabs hid and re-showed it instead of rebuilding it.
        assertEquals(4, home.supportFragmentManager.fragments.size)
        assertSame(pianoView, piano.requireView())

        val events = ImagEvents()
        EventBus.getDefault().register(events)
        try {
            // The first back on the course tab both asks for a second press through the toast and
            // posts exactly one EventImag.
            back(home)
            assertEquals("再次返回退出App", toast())
            assertEquals(1, events.count)
            Thread.sleep(2100) // too late (the app reads the wall clock): starts over
            // Past the 2 s window this back counts as a first press again, so the activity stays
            // open; the immediate next back then finishes it.
            back(home)
            assertFalse(home.isFinishing)
            back(home)
            assertTrue(home.isFinishing)
        } finally {
            // Unregistered in finally because the default bus is a process-wide singleton; a
            // failed assertion would otherwise leave this subscriber counting events in later
            // tests.
            EventBus.getDefault().unregister(events)
        }
    }

    /** The mine tab shows getUserInfo's avatar and name on each resume, caches the user, opens each entry. */
    @Test
    fun mineTabShowsUserAndOpensEntries() {
        // The name passed here is the one the tab is expected to show, and the returned phone is
        // compared with the cached user below.
        val phone = loginAs("小明")
        // Points the avatar at an image the backend serves, so the wait below can require a
        // decoded bitmap in ivHeader and not just any drawable.
        modifyUser("""{"headImgUrl":"${backend.baseUrl}files/teacher.png"}""")
        val home = launch(HomeActivity::class.java)
        tab(home, R.id.mine)
        val mine = home.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
        val name = mine.findViewById<TextView>(R.id.tvName)
        val avatar = mine.findViewById<ImageView>(R.id.ivHeader)
        // Both the name and the avatar come from the tab's own getUserInfo call, and the same
        // fetch is expected to cache the user, which is checked by phone next.
        waitUntil { name.text == "小明" && avatar.drawable is BitmapDrawable }
        assertEquals(phone, ZKSpUtil.getInstance().userBean.phone)

        // Each entry must start exactly its own screen. Both the header image and the name lead to
        // EditInfoActivity, and clExit opens AccountManagerActivity instead of logging out on the
        // spot.
        for ((id, cls) in listOf(R.id.clMyOrder to OrderActivity::class.java, R.id.clDevice to DevicesInfoActivity::class.java,
            R.id.clKeySet to KeyAdjustActivity::class.java, R.id.clExit to AccountManagerActivity::class.java,
            R.id.ivHeader to EditInfoActivity::class.java, R.id.tvName to EditInfoActivity::class.java,
            R.id.clMyMusic to MyMusicActivity::class.java, R.id.clCustomerService to ContactUsActivity::class.java,
            R.id.clFeedback to FeedbackActivity::class.java)) {
            tap(mine.findViewById(id))
            assertEquals(cls.name, nextStarted(home)?.component?.className)
        }
        // The privacy entry starts its page only after a further step, so the started intent is
        // polled for and kept in web before its class and title are checked.
        tap(mine.findViewById(R.id.clPrivate))
        var web: Intent? = null
        waitUntil { nextStarted(home)?.also { web = it } != null }
        assertEquals(CommonWebActivity::class.java.name, web!!.component!!.className)
        assertEquals("隐私政策", web!!.getStringExtra("title"))

        // Only the server's nickname changes; leaving the tab and coming back must fetch again, so
        // the new name reaches both the TextView and the cached user.
        modifyUser("""{"nickName":"小红"}""")
        tab(home, R.id.piano)
        tab(home, R.id.mine)
        waitUntil { name.text == "小红" }
        assertEquals("小红", ZKSpUtil.getInstance().userBean.nickName)
    }

    /** Each order row shows number, title, date, purchase state, status by dates, validity and amount. */
    @Test
    fun ordersListedWithStatus() {
        val phone = loginAs()
        // Formats the current time plus d whole days with pattern f. For example, d = -3 with
        // yyyy.MM.dd gives the date three days ago in dotted form.
        val day = { d: Int, f: String -> SimpleDateFormat(f).format(Date(Date().time + d * 86_400_000L)) }
        val rows = listOf( // buy day (null: unpaid), start, expire, start time, status
            listOf(null, -1, 29, "", "未支付"), listOf(0, 2, 92, " 00:00:00", "待使用"),
            listOf(-400, -400, -35, "", "已过期"), listOf(-3, -3, 5, "", "使用中")
        ).mapIndexed { i, r ->
            val buy = (r[0] as Int?)?.let { day(it, "yyyy-MM-dd") } ?: ""
            // Adds the order on the server: row i gets title 会员i and amount "i9.9", so row 1 costs
            // 19.9 and is shown as 19.9元. The start date has the row's time suffix appended, so
            // row 1 starts two days ahead at 00:00:00.
            val no = backend.addOrder(phone, "会员$i", "${i}9.9", buy, day(r[1] as Int, "yyyy-MM-dd") + r[3], day(r[2] as Int, "yyyy-MM-dd"))
            // The expected texts follow the view order checked below. An empty buy date means
            // purchase state 购买失败, and the status follows the dates: row 0 is unpaid and gets 未支付;
            // row 1 starts in 2 days and gets 待使用; row 2 ended 35 days ago and gets 已过期; row 3
            // began 3 days ago and ends in 5, so it gets 使用中. The validity line shows the dotted
            // dates only.
            listOf(no, "会员$i", buy, if (buy.isEmpty()) "购买失败" else "购买成功", r[4], "${i}9.9元",
                "有效期：${day(r[1] as Int, "yyyy.MM.dd")}-${day(r[2] as Int, "yyyy.MM.dd")}")
        }.reversed() // newest first

        val rv = launch(OrderActivity::class.java).findViewById<RecyclerView>(R.id.rvOrder)
        waitUntil { rv.adapter != null }
        val adapter = rv.adapter!!
        assertEquals(4, adapter.itemCount)
        // Holders are created and bound by hand with view type 0 instead of being read from the
        // laid-out list, so every position is checked whatever the screen height.
        rows.forEachIndexed { i, row ->
            val h = adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, i) }
            assertEquals(row, listOf(R.id.num_tv, R.id.name_tv, R.id.date_tv, R.id.order_status_tv, R.id.study_tv,
                R.id.money_tv, R.id.expired_tv).map { h.itemView.findViewById<TextView>(it).text.toString() })
        }

        // A second, fresh login has no orders; the screen then only shows the empty toast and
        // never sets an adapter.
        loginAs()
        val empty = launch(OrderActivity::class.java)
        waitUntil { toast() == "暂无数据~" }
        assertNull(empty.findViewById<RecyclerView>(R.id.rvOrder).adapter)
    }

    /** Device facts (Robolectric's default network is a connected EDGE mobile one) and the app user id; five taps within a second each allow proxies, a slow tap starts over. */
    @Test
    fun deviceInfoAndProxyTaps() {
        val phone = loginAs()
        cacheUser(phone)
        val a = launch(DevicesInfoActivity::class.java)
        val text = { id: Int -> a.findViewById<TextView>(id).text.toString() }
        // Expected values, in order: version name 1.0; the Robolectric build's model and release;
        // 2G for the default EDGE network; and the server user id shown as id * 2 - 1, so id 5
        // would read App: 9.
        assertEquals(listOf("1.0", Build.MODEL, Build.VERSION.RELEASE, "2G", "App: ${(backend.userInfo(phone)!!["id"] as Int) * 2 - 1}"),
            listOf(R.id.tvVersionValue, R.id.tvDevicesTypeValue, R.id.tvSysVersionValue, R.id.tvNetworkValue, R.id.tvUserIdValue).map(text))

        val key = a.findViewById<View>(R.id.tvNetworkKey)
        // Each tap first runs gap ms of looper time, so gap is the pause before that tap.
        val taps = { n: Int, gap: Long -> repeat(n) { idle(gap); key.performClick() } }
        val allowed = { ZKSpUtil.getInstance().getBooleanValue(ZKConstant.SP.PROXIES_ALLOWED) }
        // Counting: four taps 900 ms apart reach four. A tap 1001 ms later is too slow and counts
        // as a new first tap. Three quick taps then bring the count to four, one short of the five
        // needed.
        taps(4, 900); taps(1, 1001); taps(3, 100)
        assertFalse(allowed())
        // The fifth tap, each within a second of the one before, sets PROXIES_ALLOWED and shows
        // the ok toast.
        taps(1, 100)
        assertTrue(allowed())
        assertEquals("ok", toast())

        // With the cached user removed, the id line falls back to the null placeholder text.
        ZKSpUtil.getInstance().removeValue("USER")
        assertEquals("App: < null>", launch(DevicesInfoActivity::class.java).findViewById<TextView>(R.id.tvUserIdValue).text)
    }

    /**
     * Confirms the most recently shown CommonDialog through its tvSure button; dialogs shown in
     * earlier steps are ignored.
     */
    private fun confirm() = tap(ShadowDialog.getShownDialogs().filterIsInstance<CommonDialog>().last().findViewById(R.id.tvSure))

    /**
     * Logged out means three things. USER, sid and isLogin read back as empty or false. The login
     * screen is started as a new cleared task with exactly those two flags. This activity is
     * finishing.
     */
    private fun assertLoggedOut(a: AccountManagerActivity) {
        val sp = ZKSpUtil.getInstance()
        assertEquals(listOf("", "", false), listOf(sp.getStringValue("USER"), sp.getStringValue("sid"), sp.getBooleanValue("isLogin")))
        val next = nextStarted(a)!!
        assertEquals(LoginPhoneActivity::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(a.isFinishing)
    }

    /** The cached phone; 退出 confirmed logs out; 注销 confirmed cancels the account on the server, then logs out. */
    @Test
    fun accountLogoutAndCancel() {
        // The first pass logs out through tvLogout; the second pass cancels the account through
        // the title bar's right button.
        var phone = loginAs()
        cacheUser(phone)
        var a = launch(AccountManagerActivity::class.java)
        // The phone shown comes from the cached user set just above, not from a server call.
        assertEquals(phone, a.findViewById<TextView>(R.id.tvPhone).text)
        tap(a.findViewById(R.id.tvLogout))
        confirm()
        assertLoggedOut(a)

        // A new login is needed because the first pass cleared the session; the user is cached
        // again for the new phone.
        phone = loginAs()
        cacheUser(phone)
        a = launch(AccountManagerActivity::class.java)
        tap(a.findViewById(R.id.baseTvRight))
        confirm()
        // Cancelling waits for the server's reply, then logs out as 退出 does, and the account
        // record is gone from the backend afterwards.
        waitUntil { toast() == "注销成功" }
        assertLoggedOut(a)
        assertNull(backend.userInfo(phone))
    }

    /** A refused cancel shows the server's msg and keeps the login. */
    @Test
    fun refusedCancelShowsMsg() {
        cacheUser(loginAs())
        // Replaces the session cookie with one the server does not know, so the cancel request is
        // refused with the server's login message.
        ZKSpUtil.getInstance().setStringValue("sid", "sid=unknown")
        val a = launch(AccountManagerActivity::class.java)
        tap(a.findViewById(R.id.baseTvRight))
        confirm()
        waitUntil { toast() == "请先登录" }
        // After the refusal the login flag stays set and the screen stays open.
        assertTrue(ZKSpUtil.getInstance().getBooleanValue("isLogin") && !a.isFinishing)
    }

    /** The contactTeacher image lands in ivCode; an unreachable server → the failure toast. */
    @Test
    fun contactUsLoadsCode() {
        loginAs()
        val iv = launch(ContactUsActivity::class.java).findViewById<ImageView>(R.id.ivCode)
        // Online, the image arrives from the backend; the offline block then relaunches the screen
        // with the server unreachable.
        waitUntil { iv.drawable is BitmapDrawable }

        offline {
            launch(ContactUsActivity::class.java)
            waitUntil { toast() == "客服资源加载失败，请稍后再试" }
        }
    }

    /** Empty text is refused; text → loading dialog, then 提交成功 after 300 ms and the screen closes. */
    @Test
    fun feedbackSubmit() {
        val a = launch(FeedbackActivity::class.java)
        val commit = a.findViewById<View>(R.id.commit_image)
        // An empty description is refused by toast before any dialog appears.
        tap(commit)
        assertEquals("问题描述不能为空，请填写后再提交", toast())
        a.findViewById<TextView>(R.id.text_input).text = "没有声音"
        // Clicked directly, and the loading dialog is checked while the screen is still open,
        // before the clock moves the 300 ms.
        commit.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing && !a.isFinishing)
        idle(300)
        assertEquals("提交成功", toast())
        assertTrue(!loading.isShowing && a.isFinishing)
    }
}
