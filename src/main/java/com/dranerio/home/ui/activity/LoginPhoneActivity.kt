/*
 * Phone-number login screen: a stored isLogin flag sends the user straight to HomeActivity;
 * otherwise it shows the agreement text with two tappable links and, until agreeProtocol is
 * stored, a consent dialog. Requesting a code sends the number with country code 86 through
 * HomeViewModel and keeps the returned vcid. It then posts message 1 to authCodeHandler, which
 * starts a countdown that timerHandler and timerRunnable drive over the shared time field. Logging
 * in needs the agreement box, the number and the code, and passes vcid back. The reply code
 * chooses HomeActivity, RegisterInfoActivity or an error toast, and the session id is stored.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.bean.SMSResultData
import com.dranerio.home.databinding.ActivityLoginPhoneBinding
import com.dranerio.home.ui.dialog.ProtocolDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.SoftHideKeyBoardUtil
import com.dranerio.home.utils.YUtils

class LoginPhoneActivity : ZKBaseActivity<ActivityLoginPhoneBinding, HomeViewModel>() {
    /**
     * Routes countdown messages to the main flow: what 1 starts the timer, what 2 resets the code
     * button, and any other value is ignored.
     */
    @JvmField
    val authCodeHandler: Handler = MyHandler()
    /**
     * Created lazily by startTimer on the first successful code request, so it stays null until
     * then; onDestroy therefore uses a safe call.
     */
    private var timerHandler: Handler? = null
    /**
     * Taken from the code-request reply and passed unchanged to viewModel.login; it stays empty if
     * login is tried before any code arrives.
     */
    var vcid = ""
    /**
     * Seconds left on the countdown. startTimer lowers it once and each tick lowers it again; only
     * the click handler installed by reSetTimer puts it back to 60.
     */
    private var time = 60
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 全面屏适配
        SoftHideKeyBoardUtil.assistActivity(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login_phone
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        //设置状态栏透明
        window.statusBarColor = Color.TRANSPARENT
        //布局延伸到状态栏下方
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        //设置状态栏半透明
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        )

        // The return keeps a finishing activity from building listeners or showing the consent
        // dialog.
        if (ZKSpUtil.getInstance().getBooleanValue("isLogin")) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
            return
        }

        initProtocol()

        // The dialog reappears on every launch until its positive button stores agreeProtocol.
        if (!ZKSpUtil.getInstance().getBooleanValue("agreeProtocol")) {
            showProtocolDialog()
        }

        // The button is disabled at once so it cannot be tapped again; getSms re-enables it after
        // 3 s on failure, and otherwise the countdown takes over.
        binding.codeBtn.singleClick {
            getSms()
            binding.codeBtn.isEnabled = false
        }

        binding.loginBtn.singleClick {
            login()
        }
    }

    private fun initProtocol() {
        val ss = SpannableStringBuilder("我已经阅读并同意用户协议&隐私政策")
        //设置部分文字颜色
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                // The address is fetched from the view model on each tap, while the dialog's links
                // use fixed addresses.
                viewModel.userAgreement({
                    goWebActivity(it.data, "用户协议")
                }, {
                    toast("加载失败，请重试:" + it.errorMsg)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(applicationContext, R.color.color_007AFF)
                ds.isUnderlineText = true
            }
        }
        val privacyPolicySpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                viewModel.privacyPolicy({
                    goWebActivity(it.data, "隐私政策")
                }, {
                    toast("加载失败，请重试:" + it.errorMsg)
                })
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(applicationContext, R.color.color_007AFF)
                ds.isUnderlineText = true
            }
        }
        // The offsets index the 17-character string: 8..12 covers 用户协议 and 13..17 covers 隐私政策,
        // which leaves the & at 12 unlinked. Any change to the text needs new offsets.
        ss.setSpan(userAgreementSpan, 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacyPolicySpan, 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not deliver taps to the ClickableSpan
        // onClick methods.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvProtocol.text = ss
    }

    private fun goWebActivity(url: String, title: String) {
        val intent = Intent(this, CommonWebActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    private fun showProtocolDialog() {
        val protocolDialog = ProtocolDialog(this)
        protocolDialog.onClickBottomListener = object : ProtocolDialog.OnClickBottomListener {
            // Declining closes the screen, so the login flow is not reachable without consent.
            override fun onCancelClick() {
                protocolDialog.dismiss()
                finish()
            }

            override fun onPositiveClick() {
                protocolDialog.dismiss()
                ZKSpUtil.getInstance().setBooleanValue("agreeProtocol", true)
                // The application's initUmeng call is made only after consent has been stored.
                ZKBaseApplication.mInstance.initUmeng()
            }

            override fun onClickUserProtocol() {
                goWebActivity(
                    "https://files.example/web/html/userAgreement.html",
                    "用户协议"
                )
            }

            override fun onClickPrivacyProtocol() {
                goWebActivity(
                    "https://files.example/web/html/privacyAgreement.html",
                    "隐私政策"
                )
            }
        }
        protocolDialog.show()
    }


    /**
     * 获取验证码
     */
    private fun getSms() {
        // The progress dialog is shown before validation, so the empty-number path has to dismiss
        // it itself.
        showDialog()
        val phoneNumber = binding.telEt.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            toast("手机号不能为空")
            dismissDialog()
            Handler().postDelayed({ binding.codeBtn.isEnabled = true }, 3000)
            return
        }
        viewModel.sendCode(phoneNumber, "86")
        // One observer at a time: each request's reply is handled once.
        viewModel.sendCodeData.removeObservers(this)
        observeState(viewModel.sendCodeData) {
            onSuccess {
                dismissDialog()
                // The success value is parsed as raw JSON into SMSResultData, and only data.vcid
                // is kept.
                val resultBean: SMSResultData? = Gson().fromJson(it, SMSResultData::class.java)
                vcid = resultBean?.data?.vcid.toString()
                // Message what 1 goes through MyHandler to startTimer; the empty obj is not read
                // there.
                authCodeHandler.obtainMessage(1, "").sendToTarget() //填充消息内容
            }
            onFailed {
                dismissDialog()
                Handler().postDelayed({ binding.codeBtn.isEnabled = true }, 3000)
                toast("获取验证码失败")
            }
        }
    }

    /**
     * 手机号登录
     */
    private fun login() {
        if (!binding.cbAgree.isChecked) {
            toast("请先勾选同意用户协议&隐私政策")
            return
        }
        val phoneNumber = binding.telEt.text.toString()
        if (phoneNumber.isEmpty()) {
            toast( "请输入手机号")
            return
        }
        val code = binding.codeEt.text.toString()
        if (code.isEmpty()) {
            toast("请输入验证码")
            return
        }
        showDialog()
        // The country code must match the "86" sent with sendCode.
        viewModel.login(phoneNumber, "86", code, vcid, {
            dismissDialog()
            when (it.code) {
                200 -> loginSuccess(it.data)
                // Code 201 stores the session but not isLogin, so a later launch comes back to
                // this screen if the profile in RegisterInfoActivity is left unfinished.
                201 -> {
                    toast(it.msg.ifEmpty { "请完成个人信息" })

                    ZKSpUtil.getInstance().setStringValue("sid", "sid=" + it.data)
                    startActivity(Intent(this, RegisterInfoActivity::class.java))
                    finish()
                }

                else -> {
                    toast(it.msg.ifEmpty { "登录失败,请重试" })
                }
            }
        }, {
            dismissDialog()
            toast(it.errorMsg.ifEmpty { "登录失败,请重试" })
        })
    }


    private fun loginSuccess(data: String) {
        toast("登录成功")
        ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
        // The stored value has a prefix, so data abc123 is saved as sid=abc123, the same format as
        // the 201 branch.
        ZKSpUtil.getInstance().setStringValue("sid", "sid=$data")
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        // The countdown stops with the screen.
        timerHandler?.removeCallbacks(timerRunnable)
        super.onDestroy()
    }

    inner class MyHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                startTimer()
            } else if (msg.what == 2) {
                reSetTimer()
            }
        }
    }


    /**
     * 重置获取验证码
     */
    private fun reSetTimer() {

        binding.codeBtn.isEnabled = true
        // This replaces the singleClick listener set in initData; from now on
        // YUtils.isFastDoubleClick guards repeats. time is reset to 60 before that check, so the
        // next countdown starts full.
        binding.codeBtn.setOnClickListener {
            try {
                time = 60
                if (YUtils.isFastDoubleClick()) {
                    return@setOnClickListener  //不执行防止连续点击
                }
                getSms()
                binding.codeBtn.isEnabled = false
            }  catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cancels any pending tick, which lets a message 2 stop a countdown that is still running.
        timerHandler!!.removeCallbacks(timerRunnable) //计时器
    }

    /**
     * 获取到验证码，开启定时器
     */
    fun startTimer() {
        try {
            if (timerHandler == null) {
                timerHandler = Handler()
            }
            // Starting from 60 this gives 59, so the first tick one second later shows "59s重发".
            time--
            timerHandler!!.removeCallbacks(timerRunnable)
            // Removing before posting keeps a repeated success from running two tick chains at
            // once.
            timerHandler!!.postDelayed(timerRunnable, 1000L)
        }  catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            try {
                // Each tick shows the current value and then lowers it: labels run 59s down to 1s,
                // and when time reaches 0 the label becomes 重发 and reSetTimer enables the button
                // again.
                if (time > 0) {
                    binding.codeBtn.isEnabled = false
                    binding.codeBtn.text = time.toString() + "s重发"
                    timerHandler!!.postDelayed(this, 1000L)
                    time--
                } else {
                    binding.codeBtn.text = "重发"
                    reSetTimer()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
