/*
 * Shows one music item's page in a WebView above an on-screen piano keyboard, and reports how long
 * the page was open. initData first starts two view-model requests, one for the key pad names and
 * one for the music details. The key list fills the keyboard adapter. The music details load the
 * page, set the title and mState, and then setViewFromMusic picks the visible controls. Whenever
 * the keyboard is shown or hidden, the WebView's bottom constraint is re-anchored, so the page
 * always ends above whichever control is visible. Usage time is sent on pause until one send
 * succeeds, and sounds are released on destroy.
 */
package com.dranerio.home.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.shiqu.chipslayoutmanager.ChipsLayoutManager
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.isVisible
import com.dranerio.common.utils.setVisible
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.PianoKey
import com.dranerio.home.databinding.ActivityMusicDetailBinding
import com.dranerio.home.ui.dialog.CollectionDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.PianoKeyUtils

class MusicDetailActivity : ZKBaseActivity<ActivityMusicDetailBinding, HomeViewModel>() {

    /**
     * Id sent to every view-model request on this screen; it stays 0 when the intent carries no
     * "musicId".
     */
    private var musicId = 0
    /**
     * Read from the intent. A value of 2 starts the screen with the keyboard hidden behind a
     * button, and also lets the back button hide the keyboard.
     */
    private var flag = 0
    var keySetup: BindingAdapter? = null
    lateinit var pianoKeyList: List<PianoKey>
    lateinit var soundManager: PianoKeyUtils
    /**
     * Becomes 1 only after recordUse reports success, so later pauses stop sending the time again.
     */
    private var submitFlag = 0
    private var collectionDialog: CollectionDialog? = null
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.activity_music_detail

    override fun initVariableId() = BR.viewModel

    /**
     * The layout manager is set before any models arrive. Its row breaker runs only at layout
     * time, after pianoKeyList has been assigned.
     */
    override fun initData() {
        binding.rvMusic.layoutManager = ChipsLayoutManager.newBuilder(this@MusicDetailActivity)
            .setChildGravity(Gravity.CENTER_VERTICAL)
            .setScrollingEnabled(false)
            .setMaxViewsInRow(6)
            // 倒数第 7 个按键处换行
            .setRowBreaker { it == pianoKeyList.size - 7 }
            .setOrientation(1)
            .setRowStrategy(5)
            .withLastRow(true)
            .build()
        musicId = intent.getIntExtra("musicId", 0)
        flag = intent.getIntExtra("flag", 0)
        soundManager = PianoKeyUtils(this@MusicDetailActivity)
        // The adapter is created before the key pad request starts, so the key list callback
        // always finds keySetup set.
        keySetup = setMusicRv()
        getKeyPadList()
        getMusicDetail()
        // With flag 2 and the keyboard open, back collapses the keyboard and brings back the same
        // control that setViewFromMusic would show. In every other case the screen closes.
        binding.TopBar.baseIvBack.singleClick {
            if (binding.rvMusic.isVisible() && flag == 2) {
                binding.rvMusic.visibility = View.GONE
                if (mState == 2) {
                    binding.ivStartPlay.visibility = View.VISIBLE
                    changelayoutParams(binding.ivStartPlay.id)
                } else {
                    binding.llButton.visibility = View.VISIBLE
                    changelayoutParams(binding.llButton.id)
                }
            } else {
                finish()
            }
        }
        setStatusBar()
        observeState(viewModel.musicInfoData) {
            onSuccess {
                // The title is hidden only when a web link exists. A page loaded from piclink
                // keeps the title visible.
                if (!it.weblink.isNullOrEmpty()) {
                    binding.TopBar.baseTvTitle.setVisible(false)
                }
                webViewSet(it.weblink ?: it.piclink)
                binding.TopBar.baseTvTitle.text = it.title
                // A null state maps to -1, so only an explicit 2 selects the start-play button.
                mState = it.state ?: -1
                setViewFromMusic()
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    fun webViewSet(url: String?) {
        // 获取 WebView 设置
        val webSettings = binding.webView.settings
        // 启用 JavaScript
        webSettings.javaScriptEnabled = true
        // 设置 WebView 自适应屏幕大小
        webSettings.useWideViewPort = true
        // 设置初始缩放比例为适应屏幕
        webSettings.loadWithOverviewMode = true
        // 设置 WebViewClient，拦截页面内的所有跳转
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return true
            }
        }
        // 设置 WebChromeClient
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
            }
        }
        // 加载 URL 地址
        if (url != null) {
            binding.webView.loadUrl(url)
        }
    }

    /**
     * Hides all three controls until setViewFromMusic decides which to show. It then registers the
     * item_piano binding that sizes, colours and wires each key.
     */
    private fun setMusicRv(): BindingAdapter {
        binding.rvMusic.visibility = View.GONE
        binding.ivStartPlay.visibility = View.GONE
        binding.llButton.visibility = View.GONE
        return binding.rvMusic.setup {
            addType<PianoKey>(R.layout.item_piano)
            onBind {
                val pianoKey = getModel<PianoKey>()
                val flMainColor = findView<FrameLayout>(R.id.flMainColor)
                val layoutParams = flMainColor.layoutParams
                val tvOtherColorView = findView<TextView>(R.id.tvOtherColor)
                // mutate gives this view its own drawable state, so recolouring one key does not
                // recolour other keys that share the same background resource.
                val flMainColorDrawable = flMainColor.background?.mutate()
                val flMainColorGradientDrawable = flMainColorDrawable as? GradientDrawable
                val flOtherColorDrawable = tvOtherColorView.background?.mutate()
                val flOtherColorGradientDrawable = flOtherColorDrawable as? GradientDrawable
                // Key width depends on the size of the whole list. For example, 4 keys use
                // getWidth4, while 5 or more use getWidth6.
                if (
                    pianoKeyList.size < 5
                ) {
                    layoutParams.apply {
                        width = soundManager.getWidth4()
                        flMainColor.layoutParams = layoutParams
                    }
                } else {
                    layoutParams.apply {
                        width = soundManager.getWidth6()
                        flMainColor.layoutParams = layoutParams
                    }
                }
                flMainColorGradientDrawable?.setColor(Color.parseColor(soundManager.getMainColor(pianoKey)))
                flOtherColorGradientDrawable?.setColor(Color.parseColor(soundManager.getOtherColor(pianoKey)))
                tvOtherColorView.text = pianoKey.name
                // Returning true for ACTION_DOWN keeps the touch stream coming, so the matching UP
                // or CANCEL arrives to restore the colour.
                flMainColor.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            // 当按钮被点击时执行
                            soundManager.playSound(pianoKey)
                            val color = soundManager.getMainColor(pianoKey)
                            if (color != null && flMainColorGradientDrawable != null) {
                                // Puts the alpha byte 80 after the first character, so "#FF0000"
                                // becomes "#80FF0000", the same colour at about half opacity while
                                // pressed.
                                val prefix = color.substring(0, 1)
                                val rgb = color.substring(1)
                                flMainColorGradientDrawable.setColor(Color.parseColor(prefix + "80" + rgb))
                            }
                            true
                        }

                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            // 当按钮被释放或按钮被取消时执行
                            flMainColorGradientDrawable?.setColor(Color.parseColor(soundManager.getMainColor(pianoKey)))
                            true
                        }

                        else -> false
                    }
                }
            }
        }
    }

    private fun getMusicDetail() {
        viewModel.getMusicResourceInfo(musicId)
    }

    private fun getKeyPadList() {
        viewModel.getKeypad()
        observeState(viewModel.keyPadData) {
            onSuccess {
                // Blank names and names that are not PianoKey constants are dropped, so the
                // keyboard shows only the valid keys, in the order received.
                val list = it.mapNotNull { name ->
                    try {
                        if (name.isNotEmpty()) {
                            PianoKey.valueOf(name)
                        } else {
                            null
                        }
                    } catch (e: IllegalArgumentException) {
                        null // Ignore invalid names and return null for the element in the transformation
                    }
                }
                // Assigned before the models because the row breaker and onBind both read
                // pianoKeyList. Reading it before the first key list arrives throws.
                pianoKeyList = list
                keySetup?.models = list
            }
        }

    }

    /**
     * Copied from the music info's state. Only the value 2 chooses ivStartPlay over llButton.
     */
    var mState = -1
    /**
     * Decides the layout from flag and mState. Every call registers the three click listeners
     * again, and each new registration replaces the previous one.
     */
    fun setViewFromMusic() {
        if (flag == 2) {
            binding.rvMusic.visibility = View.GONE
            if (mState == 2) {
                binding.ivStartPlay.visibility = View.VISIBLE
                binding.llButton.visibility = View.GONE
                changelayoutParams(binding.ivStartPlay.id)
            } else {
                binding.llButton.visibility = View.VISIBLE
                binding.ivStartPlay.visibility = View.GONE
                changelayoutParams(binding.llButton.id)
            }
        } else {
            binding.rvMusic.visibility = View.VISIBLE
            binding.llButton.visibility = View.GONE
            binding.ivStartPlay.visibility = View.GONE
            recoverlayoutParams()
        }

        // Both play controls open the keyboard and move the WebView's bottom back onto it.
        binding.ivPlay.singleClick {
            binding.llButton.visibility = View.GONE
            binding.rvMusic.visibility = View.VISIBLE
            recoverlayoutParams()
        }
        binding.ivStartPlay.singleClick {
            binding.ivStartPlay.visibility = View.GONE
            binding.rvMusic.visibility = View.VISIBLE
            recoverlayoutParams()
        }
        // The collection request passes an empty first callback. The second callback shows the
        // dialog, but only while the activity is still alive, and then always swaps llButton for
        // ivStartPlay.
        binding.ivMusicCollection.singleClick {
            viewModel.updateCollectionState(musicId, 2, {}, {
                if (!isFinishing && !isDestroyed) {
                    val dialog = CollectionDialog(this@MusicDetailActivity)
                    collectionDialog = dialog
                    dialog.show()
                    // The dialog closes itself after 1000 ms, or when the screen is destroyed.
                    Handler(Looper.getMainLooper()).postDelayed({
                        dialog.dismiss()
                    }, 1000)
                }
                binding.llButton.visibility = View.GONE
                binding.ivStartPlay.visibility = View.VISIBLE
            })
        }

    }

    /**
     * Pins the WebView's bottom to the top of the given control with a dp40 gap. The params are
     * set again so the new constraint takes effect.
     */
    private fun changelayoutParams(layoutId: Int) {
        val layoutParams = binding.webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            bottomToTop = layoutId
            bottomMargin = resources.getDimensionPixelSize(R.dimen.dp40)
            binding.webView.layoutParams = layoutParams
        }
    }

    /**
     * Returns the WebView's bottom to the keyboard's top with no margin, which is the layout used
     * while the keyboard is visible.
     */
    private fun recoverlayoutParams() {
        val layoutParams = binding.webView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            bottomToTop = binding.rvMusic.id
            bottomMargin = 0
            binding.webView.layoutParams = layoutParams
        }
    }

    private fun setStatusBar() {
        // Content draws behind the system bars, and both bars are transparent.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // navigationBarDividerColor exists only from API 28 (P), so it is set behind this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.navigationBarDividerColor = Color.TRANSPARENT
        }
    }

    /**
     * Set when the activity object is constructed, and never reset. Each send measures from
     * construction, not from the last resume.
     */
    private var startWatchVideoTime = System.currentTimeMillis()

    /**
     * Only the success callback changes state. If a send fails, submitFlag stays 0 and the next
     * pause sends the longer total.
     */
    private fun subTime() {
        val endTime = System.currentTimeMillis()
        // The value is in milliseconds. Integer division truncates, e.g. 65400 ms
        // is sent as "65".
        val useTimeMillis = endTime - startWatchVideoTime
        viewModel.recordUse(musicId, (useTimeMillis / 1000).toString(), {
            submitFlag = 1
            Log.d("submit Time Success", it.code.toString())
        })
    }

    /**
     * Time is sent on every pause until one send succeeds, so it goes out both when the app is
     * backgrounded and when the screen is closed.
     */
    override fun onPause() {
        super.onPause()
        if (submitFlag != 1) {
            subTime()
        }
    }

    override fun onDestroy() {
        // Sounds are released, and a collection dialog still shown is closed, before the base
        // class tears down.
        soundManager.release()
        collectionDialog?.dismiss()
        super.onDestroy()
    }


}
