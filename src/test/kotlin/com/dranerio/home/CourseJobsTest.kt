/*
 * Robolectric tests of the course tab in HomeActivity, run against a test backend. courseTab plays
 * classes and checks the rows, the resume position, the watch-time uploads, the VIP lock and the
 * pause when the tab changes. leavingBeforePlayback checks what is recorded when playback never
 * starts. The player never renders here, so the tests supply its surface and advance the main
 * looper by hand.
 */
package com.dranerio.home

import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd
import com.dranerio.home.event.EventImag
import com.dranerio.home.ui.activity.HomeActivity
import com.dranerio.home.ui.fragment.CourseFragment
import com.dranerio.host.AppTestSupport.backend
import com.dranerio.host.AppTestSupport.launch
import com.dranerio.host.AppTestSupport.loginAs
import com.dranerio.host.AppTestSupport.offline
import com.dranerio.host.AppTestSupport.tap
import com.dranerio.host.AppTestSupport.toast
import com.dranerio.host.AppTestSupport.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp") // every class row laid out
class CourseJobsTest {

    /**
     * Not VIP: rows with cover, lock, mm:ss, percent; an unlocked class plays from its watched share, the next
     * first uploads the previous one's time; locked → 目前无权限观看 (once VIP: reload); hiding the tab uploads and pauses.
     */
    @Test
    fun courseTab() {
        // Robolectric renders nothing: the test hands the player its surface; every class "decodes" as 65 s of video.
        ShadowMediaPlayer.setMediaInfoProvider {
            // The 65,000 ms duration matches the 65-second classes added below. Info code 3 is
            // MediaPlayer's video-rendering-start, raised 1 ms in.
            ShadowMediaPlayer.MediaInfo(65_000, 0).apply { scheduleEventAtOffset(1) { _, player -> player.invokeInfoListener(3, 0) } }
        }
        // loginAs returns the phone that the backend uses to look up watch records.
        val phone = loginAs()
        // The base-36 nanoTime suffix keeps this run's titles apart from rows left by other runs.
        val tag = System.nanoTime().toString(36)
        // The third argument is true for the classes that show no lock and false for the VIP
        // class.
        val short = backend.addClass("短课$tag", 65, true)
        val other = backend.addClass("另一课$tag", 65, true)
        backend.addClass("会员课$tag", 120, false)
        val home = launch(HomeActivity::class.java)
        val nav = home.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        nav.selectedItemId = R.id.course
        waitUntil { home.supportFragmentManager.fragments.any { it is CourseFragment } }
        val f = home.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().single()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rvCourse)
        // Only attached children are searched, so a row counts as present once RecyclerView has
        // laid it out.
        fun row(title: String) = (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvCourseTitle).text == title }
        fun <T : View> v(title: String, id: Int): T = row(title)!!.findViewById(id)
        waitUntil { row("会员课$tag") != null }
        // 65 s formats as 01:05 and 120 s as 02:00.
        assertEquals(listOf("01:05", "02:00"), listOf("短课", "会员课").map { v<TextView>(it + tag, R.id.tvTime).text })
        // Before any watching, the free class shows neither a lock nor a percent, while the VIP
        // class shows its lock.
        assertEquals(listOf(false, false, true), listOf(v<View>("短课$tag", R.id.llLock).isShown,
            v<View>("短课$tag", R.id.tvPercent).isShown, v<View>("会员课$tag", R.id.llLock).isShown))
        waitUntil { v<ImageView>("短课$tag", R.id.ivCourseCover).drawable != null }

        val vv = f.binding.vv
        fun play(title: String) {
            tap(v(title, R.id.cPlay))
            waitUntil { f.binding.titleText.text == title }
            // Robolectric never creates the TextureView's surface, so the test calls the listener
            // itself to let the player start.
            vv.textureView.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 320, 180)
            // Each check advances the main looper by 50 ms, so the prepared and info events can
            // fire.
            waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); vv.state == Jzvd.STATE_PLAYING }
        }
        play("短课$tag")
        assertFalse(f.binding.replaceImage.isShown)
        // Plays 13 seconds of the 65-second class.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13))
        // Switching classes uploads the previous class's time: 13 of 65 s is 20%, and the ranges
        // leave room for looper slack.
        play("另一课$tag")
        waitUntil { backend.watchTime(phone, short) > 0 }
        val pct = backend.watchPercent(phone, short)
        assertTrue("$pct", pct in 20..25 && backend.watchTime(phone, short) in 13L..14L)
        assertEquals("$pct%", v<TextView>("短课$tag", R.id.tvPercent).text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        play("短课$tag")
        waitUntil { backend.watchTime(phone, other) >= 5 }
        // Playback resumes from the watched share: pct percent of 65,000 ms is pct × 650 ms, for
        // example 20% gives 13,000 ms.
        assertTrue(vv.currentPositionWhenPlaying >= pct * 650L)
        // Saved so the test can check that leaving the tab uploads more time than this.
        val watched = backend.watchTime(phone, short)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        tap(v("会员课$tag", R.id.cPlay))
        waitUntil { toast() == "目前无权限观看" }
        backend.setVip(phone, true)
        tap(v("会员课$tag", R.id.cPlay))
        // The second tap after setVip reloads the list, and the row's lock goes away.
        waitUntil { row("会员课$tag")?.findViewById<View>(R.id.llLock)?.isShown == false }
        nav.selectedItemId = R.id.piano
        // Leaving the course tab must both pause the player and upload time beyond the saved
        // value.
        waitUntil { vv.state == Jzvd.STATE_PAUSE && backend.watchTime(phone, short) > watched }
    }

    /** Rules: the back event before any class has played uploads nothing; a class left before its video is ready records 0%. */
    @Test
    fun leavingBeforePlayback() {
        val phone = loginAs()
        val tag = System.nanoTime().toString(36)
        val first = backend.addClass("未就绪$tag", 65, true)
        backend.addClass("下一课$tag", 65, true)
        fun course(): CourseFragment {
            val home = launch(HomeActivity::class.java)
            home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.course
            waitUntil { home.supportFragmentManager.fragments.any { it is CourseFragment } }
            return home.supportFragmentManager.fragments.filterIsInstance<CourseFragment>().single()
        }
        // This launch runs offline, so the event reaches a fragment with no list and no player.
        offline { course().onEvent(EventImag()) } // the class list never came

        // A second launch, now online, loads the class list.
        val f = course()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rvCourse)
        fun play(title: String) = waitUntil {
            (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvCourseTitle).text == title }
                ?.findViewById<View>(R.id.cPlay)?.performClick() != null
        }
        play("未就绪$tag")
        waitUntil { f.binding.titleText.text == "未就绪$tag" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // no surface: the player never gets ready
        play("下一课$tag")
        // Switching classes records the unready first class: its time rises above 0, but its
        // percent must stay 0.
        waitUntil { backend.watchTime(phone, first) > 0 }
        assertEquals(0, backend.watchPercent(phone, first))
    }
}
