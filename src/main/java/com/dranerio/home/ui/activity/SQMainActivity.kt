/*
 * Plays nine preloaded chord clips from on-screen buttons and sends the typed address to
 * SheetMusicActivity. initData loads every clip into one SoundPool, makes this activity the touch
 * listener of each button, and wires the address field and web button to startUrl. onTouch maps
 * the pressed view's ID to a raw resource ID, and play turns that into the pool's sound ID through
 * mSoundMap. The pool lives as long as the activity and is released in onDestroy, and leaving
 * takes two back presses within two seconds.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.media.SoundPool
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityMainBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

class SQMainActivity : ZKBaseActivity<ActivityMainBinding, HomeViewModel>(),
    View.OnTouchListener {

    /**
     * The first back press sets this and a delayed callback clears it after 2000 ms; a press while
     * it is true exits.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * Maps a raw resource ID to the sound ID that SoundPool.load returned for it, so a key missing
     * here plays nothing.
     */
    private val mSoundMap: MutableMap<Int, Int> = mutableMapOf()
    private val mSoundpool: SoundPool = SoundPool.Builder()
        .setMaxStreams(10)
        .build()

    private var mSoundResId = intArrayOf(
        R.raw.d, R.raw.e7, R.raw.c1, R.raw.dm1, R.raw.em1, R.raw.f1, R.raw.g1, R.raw.am1, R.raw.bm1
    )

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        initMediaPlayer()
        initView()

        binding.btnImg.setOnClickListener {

        }

        binding.btnWeb.setOnClickListener {
            startUrl()
        }

        // Handles the keyboard's Done or Go action and a hardware Enter key-down; true consumes
        // the event, false leaves other keys to default handling.
        binding.edtUrl.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                startUrl()
                true
            } else {
                false
            }
        }
    }


    /**
     * Passes the field's text as it is under "url"; an empty field makes SheetMusicActivity load
     * its default page.
     */
    private fun startUrl() {
        startActivity(
            Intent(
                this,
                SheetMusicActivity::class.java
            ).putExtra("url", binding.edtUrl.text.toString())
        )
    }


    private fun initMediaPlayer() {
        for (resId in mSoundResId)
            // Loading runs in the background, so a touch before a clip is ready may give no sound.
            mSoundMap[resId] = mSoundpool.load(this, resId, 1)
    }

    private fun initView() {
        binding.dBtn.setOnTouchListener(this)
        binding.e7Btn.setOnTouchListener(this)
        binding.cBtn.setOnTouchListener(this)
        binding.dmBtn.setOnTouchListener(this)
        binding.emBtn.setOnTouchListener(this)
        binding.fBtn.setOnTouchListener(this)
        binding.gBtn.setOnTouchListener(this)
        binding.amBtn.setOnTouchListener(this)
        binding.bmBtn.setOnTouchListener(this)
    }

    override fun onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
            // finishAffinity also finishes the activities below this one in the task, so the app
            // closes instead of returning to an earlier screen.
            finishAffinity()
            return
        }
        doubleBackToExitPressedOnce = true
        // 提示用户再按一次退出
        Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
        // 2秒后重置标识位
        Handler().postDelayed({ doubleBackToExitPressedOnce = false }, 2000)
    }

    /**
     * Only ACTION_DOWN plays, so each press sounds once on first contact. Returning false leaves
     * the event unconsumed, so the button keeps its own pressed state and click handling.
     */
    override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
        motionEvent?.let { event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                when (v?.id) {
                    R.id.dBtn -> {
                        play(R.raw.d)
                    }
                    R.id.e7Btn -> {
                        play(R.raw.e7)
                    }
                    R.id.cBtn -> {
                        play(R.raw.c1)
                    }
                    R.id.dmBtn -> {
                        play(R.raw.dm1)
                    }
                    R.id.emBtn -> {
                        play(R.raw.em1)
                    }
                    R.id.fBtn -> {
                        play(R.raw.f1)
                    }
                    R.id.gBtn -> {
                        play(R.raw.g1)
                    }
                    R.id.amBtn -> {
                        play(R.raw.am1)
                    }
                    R.id.bmBtn -> {
                        play(R.raw.bm1)
                    }
                }
            }
        }
        return false
    }

    private fun play(i: Int) {
        val soundID = mSoundMap[i]
        soundID?.let {
            // Full volume on both channels, priority 0, no loop and normal rate.
            mSoundpool.play(it, 1f, 1f, 0, 0, 1f)
        }
    }

    override fun onDestroy() {
        mSoundpool.release()
        super.onDestroy()
    }
}
