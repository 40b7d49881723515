/*
 * Shows a web page. The title extra fills the header, the back button finishes the activity, and
 * the url extra loads into the WebView with JavaScript enabled.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.webkit.WebViewClient
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityCommonWebBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel

/**
 * 网页页面：extra "title" 显示在标题栏，extra "url" 在 WebView 中打开
 */
class CommonWebActivity : ZKBaseActivity<ActivityCommonWebBinding, EmptyViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        // Sets dark status bar icons and then a white bar color, so the icons stay readable.
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))

        // When no title extra is passed, getStringExtra returns null and the header stays empty.
        binding.tvTitle.text = intent.getStringExtra("title")
        binding.ivBack.singleClick {
            finish()
        }

        // Links open inside this WebView rather than in a browser.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        // The url extra is required, because the !! throws before anything loads if it is absent.
        binding.webView.loadUrl(intent.getStringExtra("url")!!)
    }
}
