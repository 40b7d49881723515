/*
 * Sets up a customer-service title bar, then asks the view model's contactTeacher for an image and
 * loads its data into ivCode with Coil. If that call fails, a retry-later toast is shown instead.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import coil.Coil
import coil.request.ImageRequest
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityContactUsBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

/**
 * 描述 : 联系我们
 */
class ContactUsActivity : ZKBaseActivity<ActivityContactUsBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?) =
        R.layout.activity_contact_us

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        binding.baseTopBar.baseTvTitle.text = "联系客服"

        binding.baseTopBar.baseIvBack.singleClick {
            finish()
        }
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.base_color_f8f8f8))

        viewModel.contactTeacher({
            val ivCode = binding.ivCode
            // enqueue returns at once, so Coil fetches it.data in the background and sets the
            // image on ivCode later without blocking initData.
            Coil.imageLoader(ivCode.context).enqueue(
                ImageRequest.Builder(ivCode.context).data(it.data).target(ivCode).build()
            )
        }, {
            toast("客服资源加载失败，请稍后再试")
        })
    }
}
