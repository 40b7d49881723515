/*
 * Boots the app under Robolectric and resolves the launcher activity from the package manager's
 * launch intent, then builds it. The main looper is pumped for about a second of real time. After
 * that it prints the decor view tree and each showing dialog's tree, indented two spaces per
 * level.
 */
package com.dranerio.host

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The start (`mvn -q test-compile exec:exec@start`): boots the app under Robolectric against the
 * backend stand-in, starts the manifest's launcher activity and prints its screen, one line a view.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // Twenty idle rounds with 50 ms sleeps give backend replies, which arrive on other
        // threads, time to reach the main looper before printing.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("== ${activityClass.simpleName} (backend ${HostApplication.backend.baseUrl})")
        print(activity.window.decorView, 0)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach {
            println("== dialog ${it.javaClass.simpleName}")
            print(it.window!!.decorView, 0)
        }
    }

    private fun print(view: View, depth: Int) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        // Views without an id print no name. A lookup that throws, such as for an id with no
        // resource entry, also gives none.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        // When both text and hint are non-empty they print as "text | hint: hint". When only one
        // is set, it prints bare, with no "hint:" label.
        val text = (view as? TextView)?.let { tv -> listOf(tv.text, tv.hint).filter { !it.isNullOrEmpty() }.joinToString(" | hint: ") }
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.takeIf { it.isNotEmpty() }?.let { ": $it" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
