/*
 * Robolectric tests drive the home module's screens end to end against the AppTestSupport backend:
 * the my-music list, its confirm screen, the keypad editor, the chord pad and the sheet WebView.
 * Each test logs in through loginAs and seeds server data with call, using the session cached
 * under "sid". It then launches activities and taps views, and checks both the UI and the
 * backend's stored state. Replies and layout are posted to the main looper, so assertions come
 * only after waitUntil, settle or frame has let that work run.
 */
package com.dranerio.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.SoundPool
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.bean.SheetMusicBean
import com.dranerio.home.ui.activity.HintMusicStateActivity
import com.dranerio.home.ui.activity.HomeActivity
import com.dranerio.home.ui.activity.KeyAdjustActivity
import com.dranerio.home.ui.activity.MyMusicActivity
import com.dranerio.home.ui.activity.SQMainActivity
import com.dranerio.home.ui.activity.SheetMusicActivity
import com.dranerio.home.ui.adapter.KeySetAAdapter
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.loginAs
import com.dranerio.host.AppTestSupport.newPhone
import com.dranerio.host.AppTestSupport.nextStarted
import com.dranerio.host.AppTestSupport.settle
import com.dranerio.host.AppTestSupport.tap
import com.dranerio.host.AppTestSupport.toast
import com.dranerio.host.AppTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.mcxtzhang.swipemenulib.SwipeMenuLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.greenrobot.eventbus.EventBus
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Calls the backend stand-in as the user of [cookie] ("sid=..."), to make a test's data. */
private fun call(cookie: String, method: String, path: String, body: String = "{}") =
    (URL(backend.baseUrl + path).openConnection() as HttpURLConnection).run {
        requestMethod = method
        setRequestProperty("Cookie", cookie)
        // A body is always written, "{}" by default. The reply is read whole, and an error status
        // makes inputStream throw, so a failed seeding request fails the test at once.
        doOutput = true
        outputStream.use { it.write(body.toByteArray()) }
        inputStream.bufferedReader().readText()
    }

/**
 * The stored value is used as the whole Cookie header. By contrast, registerUser's result gets
 * "sid=" prepended before use.
 */
private fun me() = ZKSpUtil.getInstance().getStringValue("sid")

/**
 * Runs 50 ms of posted main-thread work so layout and binding finish before views are read.
 */
private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/** Home → Mine tab (once the user is cached) → tap [entry]; returns the intent it starts. */
private fun fromMine(entry: Int): Intent {
    val home = launch(HomeActivity::class.java)
    home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mine
    // Waits for both the cached user and the entry view, so the tap is not made before the Mine
    // page has loaded them.
    waitUntil { ZKSpUtil.getInstance().userBean != null && home.findViewById<View>(entry) != null }
    tap(home.findViewById(entry))
    // The !! fails the test if the tap started no activity.
    return nextStarted(home)!!
}

@RunWith(RobolectricTestRunner::class)
class MyMusicJobsTest {
    private fun sheet(cookie: String, title: String, public: Int): Int {
        // The title is URL-encoded so Chinese text survives the query string. Lookup is by title,
        // so callers append the phone number to keep titles distinct.
        call(cookie, "POST", "musicResource/add?type=2&weblink=https://sheet.example/&isPublic=$public&title=" +
            URLEncoder.encode(title, "UTF-8"))
        return backend.findSheet(title)!!
    }

    private fun row(rv: RecyclerView, i: Int): View {
        // findViewHolderForAdapterPosition only finds laid-out rows, so the row is scrolled into
        // view and a frame is run first.
        rv.scrollToPosition(i)
        frame()
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Compares by the resource id the drawable was created from, which the Robolectric shadow
     * records.
     */
    private fun View.icon() = shadowOf(findViewById<ImageView>(R.id.ivIsPublic).drawable).createdFromResId
    private fun hint(action: String, id: Int) =
        launch(HintMusicStateActivity::class.java, Intent().putExtra("action", action).putExtra("musicId", id))

    /** Runs the confirm screen [intent] asks for and hands its result back to [my]. */
    private fun confirm(my: Activity, intent: Intent) {
        val hint = launch(HintMusicStateActivity::class.java, intent)
        tap(hint.findViewById(R.id.ivOk))
        waitUntil { hint.isFinishing }
        shadowOf(my).receiveResult(intent, shadowOf(hint).resultCode, shadowOf(hint).resultIntent)
    }

    /** Own and collected rows and their menus; 取消收藏, 私有, 删除, 编辑, opening a row. */
    @Test
    fun myMusicRowsAndTheirActions() {
        val phone = loginAs()
        val pub = sheet(me(), "公开$phone", 1)
        val priv = sheet(me(), "私有$phone", 0)
        val other = sheet("sid=" + backend.registerUser(newPhone(), "别人"), "别人$phone", 1)
        // The state=2 update puts the other user's public sheet in this user's list, as the newest
        // row with 取消收藏 instead of own actions.
        call(me(), "PUT", "musicUserMap/updateState?musicId=$other&state=2")
        val my = launch(MyMusicActivity::class.java, fromMine(R.id.clMyMusic))
        val rv = my.findViewById<RecyclerView>(R.id.rvMusic)
        waitUntil { rv.adapter?.itemCount == 3 }
        val rows = (0..2).map { row(rv, it) } // newest first: collected, private, public
        // tvNum is the 1-based position in the list.
        assertEquals(listOf("1", "2", "3"), rows.map { it.text(R.id.tvNum) })
        assertEquals(listOf("取消收藏", "公开", "私有"), rows.map { it.text(R.id.tvIsPublic) })
        assertEquals(listOf(R.drawable.ic_other_public, R.drawable.ic_per_private, R.drawable.ic_per_public), rows.map { it.icon() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.tvEdit).visibility })
        assertTrue(rows.all { (it as SwipeMenuLayout).isSwipeEnable })

        tap(rows[0].findViewById(R.id.tvIsPublic))
        // Un-collecting removes the row both locally and on the server.
        waitUntil { rv.adapter?.itemCount == 2 }
        assertFalse(backend.isCollected(phone, other))
        // Numbers are recomputed: the former third row now reads "2".
        assertEquals("2", row(rv, 1).text(R.id.tvNum))

        // Index 1 is now the public sheet. Its label offers 私有, and confirming makes it private,
        // so the label flips to 公开.
        tap(row(rv, 1).findViewById(R.id.tvIsPublic)) // 私有
        confirm(my, nextStarted(my)!!)
        assertEquals(0, backend.sheet(pub, phone)!!["isPublic"])
        assertEquals("公开", row(rv, 1).text(R.id.tvIsPublic))

        // Index 0 is the private sheet. After the confirmed delete, the server has no such sheet
        // and one row is left.
        tap(row(rv, 0).findViewById(R.id.tvDelete))
        confirm(my, nextStarted(my)!!)
        assertEquals(null to 1, backend.sheet(priv, phone) to rv.adapter!!.itemCount)

        tap(row(rv, 0).findViewById(R.id.tvEdit))
        val edit = nextStarted(my)!!
        // The edit screen gets action "edit" and the sheet id.
        assertEquals("edit" to pub, edit.getStringExtra("action") to edit.getIntExtra("musicId", 0))
        // The server-side change is made directly, then RESULT_OK with returnedKey "edit" makes
        // the list reload and show the new title.
        call(me(), "PUT", "musicResource/update?id=$pub&isPublic=1&title=" + URLEncoder.encode("改$phone", "UTF-8"))
        shadowOf(my).receiveResult(edit, Activity.RESULT_OK, Intent().putExtra("returnedKey", "edit"))
        waitUntil { row(rv, 0).text(R.id.tvName) == "改$phone" }

        tap(row(rv, 0).findViewById(R.id.llItem))
        val detail = nextStarted(my)!!
        // Opening a row passes its id with flag 1.
        assertEquals(pub to 1, detail.getIntExtra("musicId", 0) to detail.getIntExtra("flag", 0))
    }

    /** Paging: pages of 10, load-more appends (an empty page keeps the rows), refresh restarts; none → 暂无乐谱. */
    @Test
    fun pagingRefreshAndEmptyList() {
        val phone = loginAs()
        // Caches the user as JSON under "USER" before MyMusicActivity is launched directly,
        // without the Mine tab.
        ZKSpUtil.getInstance().setStringValue("USER", Gson().toJson(backend.userInfo(phone)))
        launch(MyMusicActivity::class.java).also { waitUntil { toast() == "暂无乐谱" } }.finish()
        // Eleven sheets give a full first page of 10 and one row on page 2; it % 2 alternates
        // private and public.
        repeat(11) { sheet(me(), "页$it$phone", it % 2) }
        val my = launch(MyMusicActivity::class.java)
        val rv = my.findViewById<RecyclerView>(R.id.rvMusic)
        val refresh = my.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        waitUntil { rv.adapter?.itemCount == 10 }
        // While offline, load-more fails with the network toast and the list keeps its 10 rows.
        offline { assertTrue(refresh.autoLoadMore()); waitUntil { toast() == "网络连接失败，请检查网络后重试" } }
        assertTrue(refresh.autoLoadMore()) // the failed one stopped, and this asks for page 2 again
        waitUntil { rv.adapter?.itemCount == 11 }
        // Page 3 is empty, and after settling the 11 rows are still there.
        assertTrue(refresh.autoLoadMore())
        settle()
        assertEquals(11, rv.adapter!!.itemCount)
        // Refresh asks for page 1 again, so the list drops back to 10 rows.
        assertTrue(refresh.autoRefresh())
        waitUntil { rv.adapter?.itemCount == 10 }
    }

    /** Rules: each edit's reply updates only its own row; a recycled row shows no actions on another's uncollected sheet. */
    @Test
    fun editsAndRecycledRows() {
        val phone = loginAs()
        ZKSpUtil.getInstance().setStringValue("USER", Gson().toJson(backend.userInfo(phone)))
        // Reversed so ids[i] is the sheet shown at row i: 乙 first, then 甲.
        val ids = listOf(sheet(me(), "甲$phone", 1), sheet(me(), "乙$phone", 0)).reversed() // newest first
        val my = launch(MyMusicActivity::class.java)
        val rv = my.findViewById<RecyclerView>(R.id.rvMusic)
        waitUntil { rv.adapter?.itemCount == 2 }
        ids.forEachIndexed { i, id ->
            tap(row(rv, i).findViewById(R.id.tvEdit))
            val edit = nextStarted(my)!!
            call(me(), "PUT", "musicResource/update?id=$id&title=" + URLEncoder.encode("改$i$phone", "UTF-8"))
            shadowOf(my).receiveResult(edit, Activity.RESULT_OK, Intent().putExtra("returnedKey", "edit"))
            waitUntil { row(rv, i).text(R.id.tvName) == "改$i$phone" }
        }
        settle()
        val adapter = rv.adapter as BindingAdapter
        // Both titles are in their own places, so neither reply overwrote the other row.
        assertEquals(listOf("改0$phone", "改1$phone"), adapter.models!!.map { (it as SheetMusicBean).title })

        // Replacing the models rebinds the recycled first row to a sheet this user did not create.
        adapter.models = listOf(SheetMusicBean(id = 999_999, createBy = -1, isPublic = 1, state = 1, title = "别人", author = "B"))
        val other = row(rv, 0)
        // Edit and delete must be hidden and swipe turned off, so nothing set for the earlier own
        // rows carries over.
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tvEdit, R.id.tvDelete).map { other.findViewById<View>(it).visibility })
        assertFalse((other as SwipeMenuLayout).isSwipeEnable)
    }

    /** 公开 confirmed → server, success text, RESULT_OK + returnedKey; delete's look and a failed request; id 0; unknown action; 取消. */
    @Test
    fun confirmScreen() {
        val phone = loginAs()
        val id = sheet(me(), "待公开$phone", 0)
        val pub = hint("public", id)
        assertEquals("公开乐谱其他人将可以收藏这首乐谱,确认公开吗？", pub.window.decorView.text(R.id.tvHint))
        tap(pub.findViewById(R.id.ivOk))
        waitUntil { pub.isFinishing }
        assertEquals("公开乐谱成功", toast())
        assertEquals(Activity.RESULT_OK to "public", shadowOf(pub).run { resultCode to resultIntent.getStringExtra("returnedKey") })
        assertEquals(1, backend.sheet(id, phone)!!["isPublic"])

        val del = hint("delete", id)
        assertEquals("确认将此乐谱删除吗？", del.window.decorView.text(R.id.tvHint))
        assertEquals(R.drawable.bg_hint_delete, shadowOf(del.findViewById<View>(R.id.cl).background).createdFromResId)
        offline { tap(del.findViewById(R.id.ivOk)); waitUntil { toast() == "删除乐谱失败网络连接失败，请检查网络后重试" } }
        assertFalse(del.isFinishing)
        assertNotNull(backend.sheet(id, phone))

        val none = hint("private", 0)
        val shown = ShadowToast.shownToastCount()
        tap(none.findViewById(R.id.ivOk))
        settle()
        assertEquals(shown to false, ShadowToast.shownToastCount() to none.isFinishing)

        val odd = hint("rename", id)
        assertEquals("数据异常", toast())
        tap(odd.findViewById(R.id.ivAbolish))
        assertTrue(odd.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class KeypadChordJobsTest {
    /**
     * Pairs each chord button with the raw sound it should play. played reports results in this
     * order.
     */
    private val chords = listOf(R.id.dBtn to R.raw.d, R.id.e7Btn to R.raw.e7, R.id.cBtn to R.raw.c1,
        R.id.dmBtn to R.raw.dm1, R.id.emBtn to R.raw.em1, R.id.fBtn to R.raw.f1, R.id.gBtn to R.raw.g1,
        R.id.amBtn to R.raw.am1, R.id.bmBtn to R.raw.bm1)

    /**
     * The keypad currently held by rvKey's adapter, in order.
     */
    private fun KeyAdjustActivity.keys() = (findViewById<RecyclerView>(R.id.rvKey).adapter as KeySetAAdapter).getItem()

    /** Taps [key] in the two grids; returns its cell. */
    private fun KeyAdjustActivity.pick(key: String, tap: Boolean = true): View {
        frame()
        // Scans only laid-out children of both grids. single fails the test if no cell or more
        // than one cell has the label; tap = false just returns the cell.
        return listOf(R.id.rvAlways, R.id.rvOther).map { findViewById<RecyclerView>(it) }
            .flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .single { it.findViewById<TextView>(R.id.tvOtherColor).text == key }
            .findViewById<View>(R.id.flMainColor).also { if (tap) it.performClick() }
    }

    /**
     * The solid fill colour of the cell's GradientDrawable background.
     */
    private fun View.colour() = (background as GradientDrawable).color!!.defaultColor

    /**
     * An adapter on rvKey means the saved keypad has arrived and been bound.
     */
    private fun keyAdjust(intent: Intent? = null) = launch(KeyAdjustActivity::class.java, intent)
        .also { a -> waitUntil { a.findViewById<RecyclerView>(R.id.rvKey).adapter != null } }

    /** Mine → 默认键位: chips in rows of six, Done-grey grid keys, add, duplicate, drag, remove, 保存. */
    @Test
    fun keyAdjustFromMine() {
        val phone = loginAs()
        val a = keyAdjust(fromMine(R.id.clKeySet))
        val rv = a.findViewById<RecyclerView>(R.id.rvKey)
        // The keypad starts with six keys.
        assertEquals(listOf("C", "Dm", "Em", "F", "G", "Am"), a.keys())
        // A key already on the keypad (C) and a free one (E) have different colours.
        assertEquals(0xFFD1D1D1.toInt() to 0xFF62AC4B.toInt(), a.pick("C", false).colour() to a.pick("E", false).colour())
        // With six keys, the insert index is count - 6 = 0.
        a.pick("E") // six keys: the new one goes first
        assertEquals(listOf("E", "C", "Dm", "Em", "F", "G", "Am"), a.keys())
        // Once added, E takes the same colour as C.
        assertEquals(0xFFD1D1D1.toInt(), a.pick("E", false).colour())
        frame()
        // Chips sharing a top edge are on the same row: seven chips lay out as one, then six.
        assertEquals(listOf(1, 6), (0 until rv.childCount).groupBy { rv.getChildAt(it).top }.values.map { it.size })
        a.pick("C")
        assertEquals("C键已有", toast())
        // ItemTouchHelper attaches itself as an item decoration. Its private mCallback is read by
        // reflection so a drag can be simulated with onMove.
        val drag = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(rv.getItemDecorationAt(0)) as ItemTouchHelper.Callback
        // Moving position 0 to 2 puts E after Dm.
        drag.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(2)!!)
        assertEquals(listOf("C", "Dm", "E", "Em", "F", "G", "Am"), a.keys())
        frame()
        // Removing position 1 (Dm) leaves the six keys that the save then stores.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCancel).performClick()
        tap(a.findViewById(R.id.tvSave))
        waitUntil { toast() == "保存成功" }
        assertEquals(listOf("C", "E", "Em", "F", "G", "Am"), backend.keypad(phone))
    }

    /** Rules: more than six → at count-6, fewer → at the end, 12 at most, the last key stays; a failed save. */
    @Test
    fun keypadLimitsAndFailedSave() {
        val phone = loginAs()
        // Seeds eleven keys.
        call(me(), "POST", "user/updateKeypad", """["C","Dm","Em","F","G","Am","Bm","E","E7","Fm","Gm"]""")
        val full = keyAdjust()
        // With eleven keys, A goes in at 11 - 6 = 5, before Am, making twelve.
        full.pick("A")
        assertEquals(listOf("C", "Dm", "Em", "F", "G", "A", "Am", "Bm", "E", "E7", "Fm", "Gm"), full.keys())
        full.pick("B")
        // At twelve, B is refused and the size stays 12.
        assertEquals("最大行数为两行" to 12, toast() to full.keys().size)
        full.finish()
        call(me(), "POST", "user/updateKeypad", """["G"]""")
        val one = keyAdjust()
        frame()
        // The only key cannot be removed.
        one.findViewById<RecyclerView>(R.id.rvKey).getChildAt(0).findViewById<View>(R.id.ivCancel).performClick()
        assertEquals("至少保留一个键位", toast())
        // With fewer than six keys, D is appended at the end.
        one.pick("D")
        assertEquals(listOf("G", "D"), one.keys())
        offline { tap(one.findViewById(R.id.tvSave)); waitUntil { toast() == "保存失败:网络连接失败，请检查网络后重试" } }

        // The view model sends any list, not only an ArrayList.
        HomeViewModel().updateKeypad(listOf("Em"))
        waitUntil { backend.keypad(phone) == listOf("Em") }

        // No keypad loaded: save has nothing to send; a closed screen no longer listens for key changes.
        offline {
            // Built with no intent while offline, so no keypad loads before save is tapped and the
            // screen is destroyed.
            val screen = Robolectric.buildActivity(KeyAdjustActivity::class.java).setup()
            settle()
            tap(screen.get().findViewById(R.id.tvSave))
            screen.pause().stop().destroy()
            assertFalse(EventBus.getDefault().isRegistered(screen.get()))
        }
    }

    /**
     * Only ACTION_DOWN is sent; chords must sound without an up event.
     */
    private fun touch(v: View) = v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))

    /**
     * Reads the activity's private mSoundpool by reflection and asks its shadow which chord sounds
     * were played, in chords order.
     */
    private fun played(a: Any) = (a.javaClass.getDeclaredField("mSoundpool").apply { isAccessible = true }.get(a) as SoundPool)
        .let { pool -> chords.map { shadowOf(pool).wasResourcePlayed(it.second) } }

    /** The second launcher entry; chords play on touch down; done / go / the web button open the sheet; back twice. */
    @Test
    fun chordPad() {
        val app = RuntimeEnvironment.getApplication()
        // Checks that SQMainActivity is declared as a launcher entry for this package.
        val launchers = app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
        assertTrue(launchers.any { it.activityInfo.name == SQMainActivity::class.java.name })
        val pad = launch(SQMainActivity::class.java)
        chords.forEach { touch(pad.findViewById(it.first)) }
        // All nine chords played on touch alone.
        assertEquals(List(9) { true }, played(pad))
        val url = pad.findViewById<EditText>(R.id.edtUrl)
        url.setText("https://yopu.co/view/abc")
        // Both DONE and GO start the sheet screen with the typed url.
        for (action in listOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO)) {
            url.onEditorAction(action)
            assertEquals("https://yopu.co/view/abc", nextStarted(pad)!!.getStringExtra("url"))
        }
        // With an empty field, the web button still opens SheetMusicActivity, with an empty url.
        url.setText("")
        pad.findViewById<View>(R.id.btnWeb).performClick()
        val sheet = nextStarted(pad)!!
        assertEquals(SheetMusicActivity::class.java.name to "", sheet.component!!.className to sheet.getStringExtra("url"))
        pad.onBackPressed()
        assertEquals("再按一次退出应用", toast())
        // Waits 2.1 s, past the double-back window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        pad.onBackPressed() // more than 2 s later: only the hint again
        assertFalse(pad.isFinishing)
        // Pressed right after the previous one, so it falls inside the window and finishes.
        pad.onBackPressed()
        assertTrue(pad.isFinishing)
    }

    /** A tap on a link in the sheet's WebView: its client's answer (true = the app handles it). */
    private fun SheetMusicActivity.link(url: String) = findViewById<WebView>(R.id.webView).let { web ->
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * Opens the sheet screen for url.
     */
    private fun sheet(url: String) = launch(SheetMusicActivity::class.java, Intent().putExtra("url", url))

    /** The url or the default sheet; chords; the main-page link closes, others stay; back walks the history first. */
    @Test
    fun sheetMusic() {
        val web = { a: SheetMusicActivity -> shadowOf(a.findViewById<WebView>(R.id.webView)) }
        val home = sheet("")
        // An empty url makes the screen load its default sheet address.
        assertEquals("https://yopu.co/view/VPdeyNNp", web(home).lastLoadedUrl)
        val s = sheet("https://yopu.co/view/abc")
        assertEquals("https://yopu.co/view/abc", web(s).lastLoadedUrl)
        touch(s.findViewById(R.id.amBtn))
        // Only Am played.
        assertEquals(chords.map { it.second == R.raw.am1 }, played(s))
        // An ordinary link returns false, so the WebView loads it itself.
        assertFalse(s.link("https://yopu.co/view/next"))
        // Two history entries give the WebView a page to go back to.
        web(s).pushEntryToHistory("https://yopu.co/view/abc") // the pages the WebView went through
        web(s).pushEntryToHistory("https://yopu.co/view/next")
        s.onBackPressed()
        // The first back goes back in the WebView instead of finishing.
        assertEquals(1 to false, web(s).goBackInvocations to s.isFinishing)
        s.onBackPressed()
        // With no earlier page left, the next back closes the screen.
        assertTrue(s.isFinishing)
        // The main-page link is handled by the app, returning true and finishing the screen.
        assertTrue(home.link("https://yopu.co/main"))
        assertTrue(home.isFinishing)
    }
}
