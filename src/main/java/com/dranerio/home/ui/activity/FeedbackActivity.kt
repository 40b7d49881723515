/*
 * Takes a complaint or feedback text and shows a submission without passing the text anywhere: an
 * empty input is refused with a toast; otherwise the loading dialog is shown, and after 300 ms it
 * is closed, a success toast appears and the screen finishes.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import android.os.Handler

import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityFeedbackBinding
import com.dranerio.home.ui.viewmodel.EmptyViewModel

class FeedbackActivity : ZKBaseActivity<ActivityFeedbackBinding, EmptyViewModel>() {
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_feedback
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this,resources.getColor(R.color.white))
        initView()
    }

    private fun initView() {
        binding.tvTitle.text = "反馈&投诉"
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.commitImage.setOnClickListener {
            commitFeedback()
        }
    }

    private fun commitFeedback(){
        // Only zero length is refused; input of just spaces passes.
        if(binding.textInput.length()==0){
            toast("问题描述不能为空，请填写后再提交")
        }else{
            showDialog()
            // Handler() binds to the calling thread's looper, here the main thread, so the delayed
            // run can touch the dialog and finish the activity.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    dismissDialog()
                    toast("提交成功")
                    finish()
                }
            }, 300)
        }
    }
}
