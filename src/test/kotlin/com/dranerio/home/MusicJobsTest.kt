/*
 * Covers the sheet-music features: the piano tab's key chips and the user's own sheets, the public
 * music tab, the sheet detail screen, and adding or editing a sheet. Tests create data through the
 * app's own ZKHomeApi and through backend helpers. Titles carry tag, so searches and lookups by
 * title see only this test's sheets. Helpers read views and started intents, press key chips with
 * raw touch events and read the resulting background colour, and check sounds through the shadow
 * of a private SoundPool. The lists are expected to page ten at a time, so eleven sheets are made
 * wherever a load-more must add one.
 */
package com.dranerio.home

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.media.SoundPool
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.*
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.bean.User
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.ui.activity.*
import com.dranerio.home.ui.dialog.*
import com.dranerio.home.ui.fragment.*
import com.dranerio.home.utils.PianoKeyUtils
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.loginAs
import com.dranerio.host.AppTestSupport.nextStarted
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.settle
import com.dranerio.host.AppTestSupport.tap
import com.dranerio.host.AppTestSupport.toast
import com.dranerio.host.AppTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MusicJobsTest {
    /**
     * nanoTime in base 36; JUnit builds a new instance for each test, so each test gets its own
     * suffix.
     */
    private val tag = System.nanoTime().toString(36)
    private val api get() = ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java)
    /**
     * Adds a link sheet (type 2) for the logged-in user with the given isPublic and returns the
     * new id parsed from the reply's data.
     */
    private fun addSheet(title: String, pub: Int) = runBlocking { api.addMusicResource(hashMapOf("title" to title,
        "author" to "A", "weblink" to "https://a.example/$title", "type" to "2", "isPublic" to "$pub")) }.data.toInt()
    /**
     * Replaces the user's keypad names on the server; the piano tab shows them the next time it
     * loads its keys.
     */
    private fun setKeypad(vararg k: String) = runBlocking { api.updateKeypad(arrayListOf(*k)) }
    private fun <T : View> View.v(id: Int): T = findViewById(id)
    private fun <T : View> Activity.v(id: Int): T = findViewById(id)
    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()
    private fun Activity.shown(vararg ids: Int) = ids.map { v<View>(it).isShown }
    private fun Activity.tab(id: Int) { v<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id }
    /**
     * Only rows already laid out have a holder; for any other position the !! throws.
     */
    private fun row(rv: RecyclerView, i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
    private fun count(rv: RecyclerView) = rv.adapter?.itemCount ?: 0
    /**
     * Sends one event of the given action at (1, 1) and returns the chip background's colour
     * afterwards, so a press shows up in the returned value.
     */
    private fun touch(v: View, action: Int): Int {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        return (v.background as GradientDrawable).color!!.defaultColor
    }
    /**
     * Reads the private soundPool field of PianoKeyUtils by reflection and asks Robolectric's
     * SoundPool shadow whether res was played.
     */
    private fun played(keys: PianoKeyUtils, res: Int) = shadowOf(PianoKeyUtils::class.java.getDeclaredField("soundPool")
        .apply { isAccessible = true }.get(keys) as SoundPool).wasResourcePlayed(res)
    /**
     * Returns the started screen's short class name together with its musicId and flag extras,
     * each 0 when missing.
     */
    private fun opened(a: Activity) = nextStarted(a)!!.let { listOf(it.component!!.shortClassName.substringAfterLast('.'),
        it.getIntExtra("musicId", 0), it.getIntExtra("flag", 0)) }
    /**
     * Clears earlier toasts first, so the result is this tap's toast, or null if it showed none.
     */
    private fun submit(v: View): String? { ShadowToast.reset(); tap(v); return toast() }
    /**
     * Flattens a view tree depth-first with the root first.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())

    /** Picks [item] in the open DialogX PopMenu (a ListView in the activity's window); returns the items. */
    private fun pick(a: Activity, item: String): List<String> {
        // The menu appears in the activity window after the tap, so its ListView is waited for,
        // and single() requires exactly one.
        waitUntil { views(a.window.decorView).any { it is ListView } }
        val lv = views(a.window.decorView).filterIsInstance<ListView>().single()
        val items = (0 until lv.adapter.count).map { lv.adapter.getItem(it).toString() }
        // An item not in the list, such as an empty string, is not clicked; the caller then only
        // gets the item texts.
        items.indexOf(item).let { if (it >= 0) lv.performItemClick(lv.getChildAt(it), it, it.toLong()) }
        // One second of looper time lets the menu close and the choice take effect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return items
    }

    /** A load-more that can't reach the server: said, and its spinner stops (the next one asks for the same page). */
    private fun failedLoadMore(refresh: SmartRefreshLayout) = offline {
        // autoLoadMore returns true when it started a load, and offline that load ends in the
        // search-failure toast.
        assertTrue(refresh.autoLoadMore())
        waitUntil { toast() == "搜索失败：网络连接失败，请检查网络后重试" }
    }

    /** User cached; chips in colour, width6, playing while pressed; my sheets paged; search; a row opens the detail. */
    @Test
    fun pianoTab() {
        val phone = loginAs("新名字")
        // Eleven own sheets with only the eleventh private. The first page holds ten, a load-more
        // adds the last one, and the newest is expected first.
        val ids = (1..11).map { addSheet("我的$tag-$it", if (it == 11) 0 else 1) }
        backend.addSystemSheet("检索$tag", "B", "https://a.example/s", null)
        // A returning user: the rows read the cached user, whose stale copy getUserInfo replaces.
        val user = Gson().fromJson(Gson().toJson(backend.userInfo(phone)), User::class.java)
        // The cached user carries the old name; the tab's getUserInfo must replace it, which the
        // wait below checks.
        ZKSpUtil.getInstance().userBean = user.copy(nickName = "旧名字")
        val home = launch(HomeActivity::class.java)
        val f = home.supportFragmentManager.fragments.filterIsInstance<PianoFragment>().single()
        val b = f.binding
        // Six keys, ten rows and the refreshed name together mark the tab as fully loaded.
        waitUntil { b.rvKeys.childCount == 6 && count(b.rvMusic) == 10 && ZKSpUtil.getInstance().userBean.nickName == "新名字" }
        // All six chips share one top, so they sit in a single row, each as wide as getWidth6.
        assertEquals(1, (0 until 6).map { b.rvKeys.getChildAt(it).top }.distinct().size)
        val c = b.rvKeys.getChildAt(0).v<View>(R.id.flMainColor)
        assertEquals(f.soundManager.getWidth6(), c.layoutParams.width)
        // Colours after move, down and up, in that order: only the down press changes the colour,
        // release restores it, and the first chip's press plays c1.
        assertEquals(listOf(0xFF697AE3, 0x80697AE3, 0xFF697AE3).map { it.toInt() },
            listOf(MotionEvent.ACTION_MOVE, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).map { touch(c, it) })
        assertTrue(played(f.soundManager, R.raw.c1))

        // Row 0 is the newest sheet: it is numbered 1 and carries the private icon, while row 1 is
        // public.
        assertEquals("1", row(b.rvMusic, 0).v<TextView>(R.id.tvNum).text)
        assertEquals(listOf(R.drawable.ic_per_private, R.drawable.ic_per_public),
            (0..1).map { shadowOf(row(b.rvMusic, it).v<ImageView>(R.id.ivIsPublic).drawable).createdFromResId })
        // Only the first three rows show the fire icon.
        assertEquals(listOf(true, true, true, false), (0..3).map { row(b.rvMusic, it).v<View>(R.id.ivFire).isShown })
        // After the failed load, the next one asks for the same page and brings in the eleventh
        // sheet; a refresh then returns to the first page of ten.
        failedLoadMore(b.refreshLayout)
        assertTrue(b.refreshLayout.autoLoadMore())
        waitUntil { count(b.rvMusic) == 11 }
        b.refreshLayout.autoRefresh()
        waitUntil { count(b.rvMusic) == 10 }

        // An empty search is refused by toast.
        assertEquals("请输入曲谱名字", submit(b.tvSearch))
        b.etSearch.setText("检索$tag")
        // A search by the system sheet's title finds exactly that sheet, even though it is not one
        // of the user's own.
        tap(b.tvSearch)
        waitUntil { count(b.rvMusic) == 1 && row(b.rvMusic, 0).v<TextView>(R.id.tvName).text == "检索$tag" }
        b.etSearch.setText("无此曲$tag")
        // A title with no match offers HintAddMusicDialog, whose ivGoAdd opens AddMusicActivity.
        tap(b.tvSearch)
        waitUntil { ShadowDialog.getShownDialogs().any { it is HintAddMusicDialog && it.isShowing } }
        tap(ShadowDialog.getShownDialogs().filterIsInstance<HintAddMusicDialog>().last().findViewById(R.id.ivGoAdd))
        assertEquals("AddMusicActivity", opened(home)[0])

        b.refreshLayout.autoRefresh()
        waitUntil { count(b.rvMusic) == 10 }
        // Row 0 is the eleventh, newest sheet; opening it passes its id with flag 1 and records
        // one use on the server.
        tap(row(b.rvMusic, 0).v(R.id.llItem))
        assertEquals(listOf("MusicDetailActivity", ids.last(), 1), opened(home))
        waitUntil { backend.useCount(ids.last()) == 1L }
    }

    /** Rules: unknown/empty names skipped, width4 under five keys; on resume rows break at size - 7, never over six. */
    @Test
    fun keypadRules() {
        loginAs()
        // Five names: Xx is unknown and the empty name is skipped, leaving C, E7 and G. With fewer
        // than five keys, each chip takes getWidth4.
        setKeypad("C", "Xx", "", "E7", "G")
        val home = launch(HomeActivity::class.java)
        val f = home.supportFragmentManager.fragments.filterIsInstance<PianoFragment>().single()
        val keys = f.binding.rvKeys
        waitUntil { keys.childCount == 3 }
        assertEquals(listOf("C", "E7", "G"), (0..2).map { keys.getChildAt(it).v<TextView>(R.id.tvOtherColor).text.toString() })
        assertEquals(f.soundManager.getWidth4(), keys.getChildAt(0).v<View>(R.id.flMainColor).layoutParams.width)
        // Eight names, which take effect when the tab is shown again after a switch away.
        setKeypad("F", "Em", "G", "Am", "Bm", "C", "Dm", "E7")
        home.tab(R.id.music)
        home.tab(R.id.piano)
        waitUntil { keys.childCount == 8 }
        // The eight keys, grouped by top, form a row of two and a row of six.
        assertEquals(listOf(2, 6), (0 until 8).groupBy { keys.getChildAt(it).top }.values.map { it.size })
    }

    /** The public list pages, the add button, a search, a row opens the detail with flag 2 and counts a use. */
    @Test
    fun musicTab() {
        loginAs()
        // Eleven public system sheets, so the first page holds ten and one load-more brings more.
        val ids = (1..11).map { backend.addSystemSheet("公开$tag-$it", "C", "https://a.example/$it", null) }
        val home = launch(HomeActivity::class.java)
        home.tab(R.id.music)
        waitUntil { home.supportFragmentManager.fragments.any { it is MusicFragment } }
        val b = home.supportFragmentManager.fragments.filterIsInstance<MusicFragment>().single().binding
        waitUntil { count(b.rvMusic) == 10 }
        failedLoadMore(b.refreshLayout)
        assertTrue(b.refreshLayout.autoLoadMore())
        waitUntil { count(b.rvMusic) > 10 }
        tap(b.ivAddMusic)
        assertEquals("AddMusicActivity", opened(home)[0])
        b.etSearch.setText("公开$tag-11")
        tap(b.tvSearch)
        waitUntil { count(b.rvMusic) == 1 }
        tap(row(b.rvMusic, 0).v(R.id.llItem))
        // Opening from the music tab passes flag 2, where the piano tab passes 1.
        assertEquals(listOf("MusicDetailActivity", ids.last(), 2), opened(home))
        waitUntil { backend.useCount(ids.last()) == 1L }
    }

    /**
     * Builds the detail screen with musicId and flag extras and runs setup, so it is created,
     * started and resumed; the controller is returned for later pause and resume.
     */
    private fun detail(id: Int, flag: Int) = Robolectric.buildActivity(MusicDetailActivity::class.java,
        Intent(getApplication(), MusicDetailActivity::class.java).putExtra("musicId", id).putExtra("flag", flag)).setup()
    /**
     * The URL last loaded into the WebView, null before any load.
     */
    private fun Activity.page() = shadowOf(v<WebView>(R.id.webView)).lastLoadedUrl

    /** Flag 2, not collected: weblink; 收藏 → collected, dialog for 1 s, play button; keys play; use recorded once on pause; back twice. */
    @Test
    fun musicDetailCollect() {
        val phone = loginAs()
        // The sheet has both a weblink and a picture link; with flag 2, the page loaded is the
        // weblink.
        val id = backend.addSystemSheet("详情$tag", "D", "https://a.example/d-$tag", "https://a.example/p.png")
        val ctl = detail(id, 2)
        val a = ctl.get()
        val keys = a.v<RecyclerView>(R.id.rvMusic)
        waitUntil { a.page() != null && count(keys) == 6 }
        assertEquals("https://a.example/d-$tag", a.page())
        // Before collecting, the title and keys are hidden and the button bar is shown.
        assertEquals(listOf(false, false, true), a.shown(R.id.baseTvTitle, R.id.rvMusic, R.id.llButton))
        // 收藏 records the collection on the server, swaps the bar for the play button, and shows
        // CollectionDialog, which closes after one second of looper time.
        tap(a.v(R.id.ivMusicCollection))
        waitUntil { a.v<View>(R.id.ivStartPlay).isShown }
        assertTrue(backend.isCollected(phone, id) && !a.v<View>(R.id.llButton).isShown)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<CollectionDialog>().single()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isShowing)
        // The play button shows the keys, and pressing the first key plays c1.
        tap(a.v(R.id.ivStartPlay))
        assertTrue(keys.isShown)
        touch(keys.getChildAt(0).v(R.id.flMainColor), MotionEvent.ACTION_DOWN)
        assertTrue(played(a.soundManager, R.raw.c1))

        settle(1100) // the screen times the use by the wall clock
        // The first pause after more than a second records a use; the second pause after a resume
        // must not add another.
        ctl.pause()
        waitUntil { backend.useTimes(id) >= 1 }
        val used = backend.useTimes(id)
        ctl.resume()
        settle(1100)
        ctl.pause()
        settle()
        assertEquals(used, backend.useTimes(id))
        // The first back only hides the keys; a second back finishes the screen.
        tap(a.v(R.id.baseIvBack))
        assertTrue(!keys.isShown && !a.isFinishing)
        tap(a.v(R.id.baseIvBack))
        assertTrue(a.isFinishing)

        // A second sheet checks that an open CollectionDialog does not outlive its screen.
        val left = detail(backend.addSystemSheet("离开$tag", "D", "https://a.example/l-$tag", null), 2)
        waitUntil { left.get().v<View>(R.id.llButton).isShown }
        tap(left.get().v(R.id.ivMusicCollection))
        waitUntil { ShadowDialog.getShownDialogs().filterIsInstance<CollectionDialog>().last().isShowing }
        left.pause().stop().destroy() // within the dialog's second: it closes with the screen
        assertFalse(ShadowDialog.getShownDialogs().filterIsInstance<CollectionDialog>().last().isShowing)
    }

    /** Flag 1, only a picture: the picture loads, the title shows, the keys show at once. */
    @Test
    fun musicDetailPicture() {
        loginAs()
        // A sheet with only a picture link, opened with flag 1.
        val a = detail(backend.addSystemSheet("图谱$tag", "E", null, "https://a.example/pic-$tag.png"), 1).get()
        waitUntil { a.page() != null }
        assertEquals(listOf("https://a.example/pic-$tag.png", "图谱$tag"), listOf(a.page(), a.text(R.id.baseTvTitle)))
        // The title and keys show at once, and neither the button bar nor the play button appears.
        assertEquals(listOf(true, true, false, false), a.shown(R.id.baseTvTitle, R.id.rvMusic, R.id.llButton, R.id.ivStartPlay))
    }

    /** 图片 in the menu → PhotoDialog → the file is uploaded to UPLOAD_MUSIC into the field; 推荐 adds it with isPublic 2. */
    @Test
    fun addMusicPicture() {
        val phone = loginAs()
        val a = launch(AddMusicActivity::class.java)
        // Lets the screen's launch-time audit check finish before the menu is opened, since that
        // check decides the menu's items.
        settle()
        tap(a.v(R.id.etMusicSort))
        // Normally the menu offers 链接 and then 图片; picking 图片 makes a tap on the URL field open
        // PhotoDialog.
        assertEquals(listOf("链接", "图片"), pick(a, "图片"))
        tap(a.v(R.id.etMusicUrl))
        val photo = ShadowDialog.getShownDialogs().filterIsInstance<PhotoDialog>().single()
        val file = File.createTempFile("sheet", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        @Suppress("UNCHECKED_CAST")
        (PhotoDialog::class.java.getDeclaredField("photoListener").apply { isAccessible = true }.get(photo) as (String) -> Unit)(file.path)
        waitUntil { a.text(R.id.etMusicUrl).startsWith(backend.baseUrl) }
        val url = a.text(R.id.etMusicUrl)
        // The backend holds exactly the four bytes written to the file.
        assertArrayEquals(file.readBytes(), backend.file(url))
        a.v<EditText>(R.id.etMusicName).setText("图片谱$tag")
        a.v<EditText>(R.id.etSingerName).setText("作者")
        // 推荐 saves the picture sheet with isPublic 2, type 1, the uploaded piclink and no weblink.
        // It closes the screen with 添加成功, and the sheet then appears on the user's first page.
        tap(a.v(R.id.ivRecommand))
        waitUntil { a.isFinishing }
        assertEquals("添加成功", toast())
        val id = backend.findSheet("图片谱$tag")!!
        assertEquals(listOf(2, 1, url, null), backend.sheet(id, phone)!!.let { listOf(it["isPublic"], it["type"], it["piclink"], it["weblink"]) })
        assertTrue(runBlocking { api.getMyResourceList(hashMapOf("pageNum" to "1", "pageSize" to "10")) }.data.list.any { it.id == id })
    }

    /** Rules: getAudit true → 图片 only; each empty field, then a bad link, refused; 收藏 adds a link with isPublic 0. */
    @Test
    fun addMusicChecks() {
        val phone = loginAs()
        // Audit mode is reset in finally, so the second launch below and later tests see the
        // normal menu.
        backend.setAudit(true)
        try {
            val a = launch(AddMusicActivity::class.java)
            settle()
            tap(a.v(R.id.etMusicSort))
            // An empty pick only reads the items: with audit on, 图片 is the only choice.
            assertEquals(listOf("图片"), pick(a, ""))
        } finally {
            backend.setAudit(false)
        }
        val a = launch(AddMusicActivity::class.java)
        settle()
        val collect = a.v<View>(R.id.ivCollect)
        // With every field empty, the first check refuses.
        assertEquals("请输入对应内容", submit(collect))
        tap(a.v(R.id.etMusicSort))
        pick(a, "链接")
        // Fields are filled one at a time in this order, and each submit before the last fill gets
        // the same refusal.
        for ((field, text) in listOf(R.id.etMusicName to "链接谱$tag", R.id.etMusicUrl to "not a link", R.id.etSingerName to "作者")) {
            assertEquals("请输入对应内容", submit(collect))
            a.v<EditText>(field).setText(text)
        }
        // With everything filled but the link text invalid, the refusal has its own message.
        assertEquals("请输入有效的链接", submit(collect))
        a.v<EditText>(R.id.etMusicUrl).setText("https://a.example/l-$tag")
        // 收藏 saves a private link sheet with isPublic 0 and type 2.
        tap(collect)
        waitUntil { a.isFinishing }
        val s = backend.sheet(backend.findSheet("链接谱$tag")!!, phone)!!
        assertEquals(listOf(0, 2, "https://a.example/l-$tag"), listOf(s["isPublic"], s["type"], s["weblink"]))
    }

    /** Edit: a row's extras are shown and saved through updateTotalMusicResource; RESULT_OK with returnedKey=edit. */
    @Test
    fun editMusic() {
        val phone = loginAs()
        val id = addSheet("旧名$tag", 1)
        // The edit extras of a link sheet, as a list row would pass them to the screen.
        val a = launch(AddMusicActivity::class.java, Intent(getApplication(), AddMusicActivity::class.java).putExtra("action", "edit")
            .putExtra("musicId", id).putExtra("type", 2).putExtra("title", "旧名$tag").putExtra("author", "A")
            .putExtra("weblink", "https://a.example/旧名$tag"))
        // Type 2 shows as url链接 in the sort field, and the other fields take the extras as given.
        assertEquals(listOf("url链接", "旧名$tag", "A", "https://a.example/旧名$tag"),
            listOf(R.id.etMusicSort, R.id.etMusicName, R.id.etSingerName, R.id.etMusicUrl).map { a.text(it) })
        a.v<EditText>(R.id.etMusicName).setText("新名$tag")
        tap(a.v(R.id.ivRecommand))
        waitUntil { a.isFinishing }
        // The screen returns RESULT_OK with returnedKey edit; saving through 推荐 also sets isPublic
        // from 1 to 2.
        assertEquals(listOf(Activity.RESULT_OK, "edit"), shadowOf(a).let { listOf(it.resultCode, it.resultIntent.getStringExtra("returnedKey")) })
        assertEquals(listOf("新名$tag", 2), backend.sheet(id, phone)!!.let { listOf(it["title"], it["isPublic"]) })

        // A picture sheet opens in picture mode and, saved without a new upload, keeps its type and picture.
        val pic = "https://a.example/p-$tag.png"
        // A private picture sheet, type 1, created directly through the API.
        val picId = runBlocking { api.addMusicResource(hashMapOf("title" to "图$tag", "author" to "A", "piclink" to pic,
            "type" to "1", "isPublic" to "0")) }.data.toInt()
        val p = launch(AddMusicActivity::class.java, Intent(getApplication(), AddMusicActivity::class.java).putExtra("action", "edit")
            .putExtra("musicId", picId).putExtra("type", 1).putExtra("title", "图$tag").putExtra("author", "A").putExtra("piclink", pic))
        // In picture mode the URL field cannot take focus, so it can't be typed into.
        assertFalse(p.v<EditText>(R.id.etMusicUrl).isFocusable)
        // Saving through 收藏 gives isPublic 0, the same as for a new link sheet.
        tap(p.v(R.id.ivCollect))
        waitUntil { p.isFinishing }
        assertEquals(listOf(1, pic, 0), backend.sheet(picId, phone)!!.let { listOf(it["type"], it["piclink"], it["isPublic"]) })
    }
}
