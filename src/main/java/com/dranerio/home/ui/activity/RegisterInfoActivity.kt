/*
 * Collects a new user's sex, nickname, birthday and optional avatar, then submits them through
 * HomeViewModel.register. Sex is kept in a field set by the two choice rows. The time picker
 * writes the birthday into tvEdit, and headerUrl holds the avatar URL once an upload succeeds.
 * Pressing register checks sex, nickname and birthday in that order. With no avatar yet, it opens
 * a photo dialog instead of registering. A successful registration stores a login flag and the
 * session value, then opens HomeActivity and closes this screen.
 */
package com.dranerio.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.bigkoo.pickerview.builder.TimePickerBuilder
import coil.Coil
import coil.request.ImageRequest
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.ext.observeState
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityRegisterBinding
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.UploadRecordUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class RegisterInfoActivity : ZKBaseActivity<ActivityRegisterBinding, HomeViewModel>() {
    /**
     * 0 means not chosen and blocks registration. The male row sets 1 and the girl row sets 2, and
     * that number is sent as is.
     */
    private var sex = 0
    /**
     * Stays empty until an upload returns a URL. The register button checks it to decide whether
     * to ask for a photo first.
     */
    private var headerUrl: String = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))
        binding.baseTitleBar.baseTvTitle.text = "注册信息"
        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }

        // Built once and reused on every tap of flSelect. The date chosen on confirm reaches
        // tvEdit through setBirthday.
        val pvTime = TimePickerBuilder(this) { date, _ ->
            // 回调，点击确定时的选中的时间
            setBirthday(date)
        }
            .setItemVisibleCount(10) //设置能够显示的item条目
            .setCancelColor(Color.parseColor("#333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .setTitleText("生日")
            .setTitleBgColor(Color.WHITE)
            .build()
        binding.flSelect.singleClick {
            pvTime.show()
        }

        binding.llMale.setOnClickListener {
            sex = 1
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_select)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_normal)
        }

        binding.llGirl.setOnClickListener {
            sex = 2
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_normal)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_select)
        }

        binding.ivRegister.singleClick {
            // The checks stop at the first missing value, so each tap shows at most one toast.
            if (sex == 0) {
                "请选择性别".toast()
                return@singleClick
            } else if (binding.editNickName.text.isNullOrEmpty()) {
                "请输入昵称".toast()
                return@singleClick
            } else if (binding.tvEdit.text.isNullOrEmpty()) {
                "请选择生日".toast()
                return@singleClick
            }

            if (headerUrl.isNullOrEmpty()) {
                // The callback goes to headerSelect, which registers at once with no avatar when
                // the path is empty.
                val dialog = PhotoDialog(this, "用于修改头像", true) { photoPath ->
                    headerSelect(photoPath)
                }
                dialog.show()
                return@singleClick
            }
            goRegister(headerUrl)
        }

        binding.ivHeader.singleClick {
            showPhotoDialog()
        }

        // On success the delivered value is stored with a sid= prefix next to the isLogin flag
        // before HomeActivity starts.
        observeState(viewModel.registerData) {
            onSuccess {
                "登录成功".toast()
                ZKSpUtil.getInstance().setBooleanValue("isLogin", true)
                ZKSpUtil.getInstance().setStringValue("sid", "sid=${it}")
                startActivity(Intent(this@RegisterInfoActivity, HomeActivity::class.java))
                finish()
            }

            onFailed {
                // Uses a fixed message when the failure carries none.
                val message = if (it.errorMsg.isNullOrEmpty()) "注册失败" else it.errorMsg
                message.toast()
            }
        }
    }

    private fun showPhotoDialog() {
        val dialog = PhotoDialog(this, "用于修改头像") { photoPath ->
            photoData(photoPath)
        }
        dialog.show()
    }

    /**
     * An empty path registers without an avatar. A non-empty one is only uploaded, so the user
     * must press register again to submit with it.
     */
    private fun headerSelect(path: String) {
        if (path.isNullOrEmpty()) {
            goRegister("")
            return
        }

        photoData(path)
    }

    private fun goRegister(headerUrl: String) {
        viewModel.register(binding.editNickName.text.toString(), binding.tvEdit.text.toString(), headerUrl, sex)
    }

    private fun photoData(path: String) {
        // OkHttp runs these callbacks on a background thread, so all view and toast work is posted
        // with runOnUiThread.
        UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_HEADER, path, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { "上传失败，请重试".toast() }
            }

            override fun onResponse(call: Call, response: Response) {
                // Read first, so the response is closed even when the result is dropped; null
                // when the upload was refused or its reply holds no URL.
                val uploadedUrl = UploadRecordUtils.uploadedUrl(response)
                // Once the activity is closing, the result is dropped, so no view or field is
                // touched after the screen is gone.
                if (isFinishing || isDestroyed) {
                    return
                }

                runOnUiThread {
                    if (uploadedUrl == null) {
                        "上传失败，请重试".toast()
                        return@runOnUiThread
                    }
                    // Assigned only for a non-null URL, so a failed upload keeps any earlier
                    // avatar URL.
                    headerUrl = uploadedUrl

                    val context = binding.ivHeader.context
                    // Loads the uploaded image from its URL into ivHeader as a preview.
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context).data(headerUrl).target(binding.ivHeader).build()
                    )
                }
            }
        })
    }

    private fun setBirthday(date: Date) {
        // A new formatter is made on each call. Single-digit months and days are zero-padded, so
        // month 3 prints as 03, and this string is what register later sends as the birthday.
        val formatter = SimpleDateFormat(
            "yyyy-MM-dd", // 自定义日期格式
            Locale.getDefault()
        )
        val formattedDate = formatter.format(date)
        // Sets the dark text colour once a real date is shown.
        binding.tvEdit.setTextColor(Color.parseColor("#333333"))
        binding.tvEdit.text = formattedDate
    }
}
