/*
 * Hosts the main screen, where a bottom navigation view switches four tab fragments inside
 * flContent. Each fragment is created on first selection and cached in a field. One transaction
 * hides all cached fragments and shows or adds the chosen one, so fragments are kept rather than
 * replaced. The cached references are saved with putFragment under fixed keys and fetched again on
 * recreation. The back key needs two presses within two seconds to close the activity.
 */
package com.dranerio.home.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentTransaction
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.fragment.ZKBaseFragment
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityHomeBinding
import com.dranerio.home.event.EventImag
import com.dranerio.home.ui.fragment.CourseFragment
import com.dranerio.home.ui.fragment.MineFragment
import com.dranerio.home.ui.fragment.MusicFragment
import com.dranerio.home.ui.fragment.PianoFragment
import com.dranerio.home.ui.viewmodel.HomeViewModel
import org.greenrobot.eventbus.EventBus

class HomeActivity : ZKBaseActivity<ActivityHomeBinding, HomeViewModel>() {
    /**
     * Starts at 0, so the first back press always takes the toast branch.
     */
    private var lastBackPressTime: Long = 0

    private var fragmentPiano: PianoFragment? = null
    private var fragmentCourse: CourseFragment? = null
    private var fragmentMusic: MusicFragment? = null
    private var fragmentMine: MineFragment? = null


    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_home
    }

    override fun initVariableId(): Int = BR.viewModel

    override fun initData() {
        // On recreation the fragment manager has already restored the fragments. Only the
        // references are re-fetched, with keys that must match onSaveInstanceState, so no
        // duplicate fragment is added.
        if (savedInstanceState != null) {
            fragmentPiano = supportFragmentManager.getFragment(savedInstanceState, "pianoKey") as PianoFragment?
            fragmentCourse = supportFragmentManager.getFragment(savedInstanceState, "courseKey") as CourseFragment?
            fragmentMusic = supportFragmentManager.getFragment(savedInstanceState, "musicKey") as MusicFragment?
            fragmentMine = supportFragmentManager.getFragment(savedInstanceState, "mineKey") as MineFragment?

        } else {
            selectedFragment(0)
        }

        setStatusBar()

        // A null tint list draws the icons in their own colours.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.setBackgroundColor(Color.TRANSPARENT)
        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            val id = item.itemId
            // The piano and music tabs keep a transparent bar; course and mine get a white bar
            // with gray text.
            if (id == R.id.piano || id == R.id.music) {
                binding.bottomNavigationView.setBackgroundColor(Color.TRANSPARENT)
            } else {
                binding.bottomNavigationView.setBackgroundColor(Color.WHITE)
                val navigationColorStateList = ContextCompat.getColorStateList(this, android.R.color.darker_gray)
                binding.bottomNavigationView.itemTextColor = navigationColorStateList
            }
            // Menu ids map to the indices used by selectedFragment; any other id falls through to
            // the mine tab.
            when (id) {
                R.id.piano -> {
                    selectedFragment(0)
                }

                R.id.music -> {
                    selectedFragment(1)
                }

                R.id.course -> {
                    selectedFragment(2)
                }

                else -> {
                    selectedFragment(3)
                }
            }
            // Returning true marks the tapped item as selected.
            true
        }

    }

    private fun setStatusBar() {
        // Lets content draw behind the transparent status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // navigationBarDividerColor exists only from API 28 (P) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
    }

    /**
     * Index 0 is piano, 1 music, 2 course, and any other value mine.
     */
    private fun selectedFragment(i: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        var baseFragment: ZKBaseFragment<*, *>
        // All cached fragments are hidden first, so after commit only the target is visible.
        hideFragment(transaction)
        when (i) {
            0 -> {
                baseFragment = fragmentPiano ?: PianoFragment().also { fragmentPiano = it }
            }

            1 -> {
                baseFragment = fragmentMusic ?: MusicFragment().also { fragmentMusic = it }
            }

            2 -> {
                baseFragment = fragmentCourse ?: CourseFragment().also { fragmentCourse = it }
            }

            else -> {
                baseFragment = fragmentMine ?: MineFragment().also { fragmentMine = it }
            }
        }

        // The first visit to a tab adds its fragment, and later visits only show it, so its state
        // is kept.
        if (baseFragment.isAdded) {
            transaction.show(baseFragment)
        } else {
            transaction.add(R.id.flContent, baseFragment)
        }
        transaction.commit()
    }

    fun hideFragment(fragmentTransaction: FragmentTransaction) {
        // Fragments not created yet are null and are skipped.
        listOf(fragmentPiano, fragmentCourse, fragmentMine, fragmentMusic).forEach {
            it?.let { fragment ->
                fragmentTransaction.hide(fragment)
            }
        }

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with last = 0, a press at 10000 ms gives a gap above 2000, so the time is
            // recorded and a toast is shown. A second press at 11500 ms gives a gap of 1500 and
            // finishes the activity.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                lastBackPressTime = System.currentTimeMillis()
                // Only when the course tab is selected does the first press also post EventImag on
                // the default EventBus.
                if (binding.bottomNavigationView.selectedItemId == R.id.course) {
                    EventBus.getDefault().post(EventImag())
                }
                toast("再次返回退出App")
            } else {
                finish()
            }
            // The back key is consumed, so the default back handling never runs.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only fragments that have been created are saved, under the same keys initData reads.
        fragmentPiano?.let { supportFragmentManager.putFragment(outState, "pianoKey", it) }
        fragmentMusic?.let { supportFragmentManager.putFragment(outState, "musicKey", it) }
        fragmentCourse?.let { supportFragmentManager.putFragment(outState, "courseKey", it) }
        fragmentMine?.let { supportFragmentManager.putFragment(outState, "mineKey", it) }

        super.onSaveInstanceState(outState)
    }


}
