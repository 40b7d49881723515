/*
 * Shows a sheet-music page in a WebView above the same nine chord buttons, so the user can read
 * and play along. initData loads the clips into a SoundPool, enables JavaScript, installs a
 * WebViewClient that closes this screen when navigation reaches the site's main page, loads the
 * "url" extra or a default page, and then makes this activity the touch listener of each button.
 * Touches follow the same path as in SQMainActivity: view ID to raw resource ID to pool sound ID.
 * Back first walks through the WebView's history.
 */
package com.dranerio.home.ui.activity

import android.media.SoundPool
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivitySheetMusicBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

class SheetMusicActivity : ZKBaseActivity<ActivitySheetMusicBinding, HomeViewModel>(),
    View.OnTouchListener {

    private val mSoundMap: MutableMap<Int, Int> = mutableMapOf()
    private val mSoundpool: SoundPool = SoundPool.Builder()
        .setMaxStreams(10)
        .build()

    private var mSoundResId = intArrayOf(
        R.raw.d, R.raw.e7, R.raw.c1, R.raw.dm1, R.raw.em1, R.raw.f1, R.raw.g1, R.raw.am1, R.raw.bm1
    )

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_sheet_music
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Keys are raw resource IDs and values the pool's sound IDs, which play looks up.
        for (resId in mSoundResId)
            mSoundMap[resId] = mSoundpool.load(this, resId, 1)

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Returning false lets the WebView load the page itself; a null request becomes the
            // text "null", which never matches, so it loads too.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Leaving the sheet for the site's main page closes this screen
                return if (request?.url.toString().contains("https://yopu.co/main")) {
                    this@SheetMusicActivity.finish()
                    true
                } else {
                    false
                }
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {

            }
        }

        val url = intent.getStringExtra("url")

        // Both a missing extra and an empty string load the default page.
        if (url.isNullOrEmpty()) {
            binding.webView.loadUrl("https://yopu.co/view/VPdeyNNp")
        } else {
            binding.webView.loadUrl(url)
        }
        setTouch()
    }


    private fun setTouch() {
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
        // Steps back through pages visited in the WebView before leaving the screen.
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else
            super.onBackPressed()
    }

    /**
     * Reacts only to ACTION_DOWN so each press sounds once; returning false keeps the button's own
     * touch handling.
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
            // Both channels at full volume, priority 0, no repeat and normal playback rate.
            mSoundpool.play(it, 1f, 1f, 0, 0, 1f)
        }
    }

    override fun onDestroy() {
        // Frees the loaded clips when the screen closes; the pool cannot play afterwards.
        mSoundpool.release()
        super.onDestroy()
    }
}
