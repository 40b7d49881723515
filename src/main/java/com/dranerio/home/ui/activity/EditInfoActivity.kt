/*
 * Shows and edits the signed-in user's profile (nickname, birthday, sex and avatar), prefilled
 * from the profile held by ZKSpUtil and sent through HomeViewModel.modifyUser. Nickname and
 * birthday are read back from their views only when the submit button is tapped. Sex and avatar
 * URL are kept in fields that the click handlers and the upload callback change. An avatar change
 * goes from PhotoDialog (a local path) through photoData, which uploads the file and, on a usable
 * reply, stores the returned URL and shows it with Coil.
 */
package com.dranerio.home.ui.activity

import android.graphics.Color
import android.os.Bundle

import coil.Coil
import coil.request.ImageRequest

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKSpUtil
import com.dranerio.common.utils.ZKStatusBarUtil
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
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

class EditInfoActivity : ZKBaseActivity<ActivityRegisterBinding, HomeViewModel>() {
    /**
     * Sex code sent on submit: 1 for the male option, 2 for the other; changed only by selectSex.
     */
    private var sex = 1
    /**
     * Avatar URL sent as headImgUrl; starts as the stored URL and is replaced only by a successful
     * upload.
     */
    private var headerUrl = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_register
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        ZKStatusBarUtil.setDarkMode(this)
        ZKStatusBarUtil.setColor(this, resources.getColor(R.color.white))

        binding.baseTitleBar.baseTvTitle.text = "编辑信息"
        binding.ivRegister.setImageResource(R.drawable.btn_edit_info_commit)

        binding.baseTitleBar.baseIvBack.singleClick {
            finish()
        }

        val userBean = ZKSpUtil.getInstance().userBean
        binding.editNickName.setText(userBean.nickName)
        binding.tvEdit.text = userBean.birthday
        // Falls back to an empty string, so a user with no stored avatar submits "" unless an
        // upload succeeds.
        headerUrl = userBean.headImgUrl ?: ""

        if (userBean.headImgUrl.isNullOrEmpty().not()) {
            val context = binding.ivHeader.context
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(userBean.headImgUrl)
                    .target(binding.ivHeader)
                    .build()
            )
        }

        // Any stored value other than 1, e.g. 0 or 2, highlights the second option and will be
        // submitted as 2.
        selectSex(userBean.sex == 1)

        // Built once and reused on every tap; the picked date reaches tvEdit through setBirthday,
        // and modifyInfo reads it back as text.
        val timePicker = TimePickerBuilder(this) { date, _ ->
            setBirthday(date)
        }.setItemVisibleCount(10)
            .setCancelColor(Color.parseColor("#333333")) // 取消文字的颜色
            .setSubmitColor(Color.parseColor("#333333")) // 确认文字的颜色
            .setTitleText("生日") // 标题内容
            .setTitleBgColor(Color.WHITE).build()

        binding.flSelect.singleClick {
            timePicker.show()
        }

        binding.ivRegister.singleClick {
            modifyInfo()
        }

        binding.llMale.setOnClickListener {
            selectSex(true)
        }

        binding.llGirl.setOnClickListener {
            selectSex(false)
        }

        binding.ivHeader.singleClick {
            PhotoDialog(
                this,
                "用于修改头像"
            ) {
                photoData(it)
            }.show()
        }

    }

    /**
     * Sets the field and both backgrounds together so the highlighted option always matches the
     * code that is submitted.
     */
    private fun selectSex(selectMale: Boolean) {
        if (selectMale) {
            sex = 1
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_select)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_normal)
        } else {
            sex = 2
            binding.llMale.setBackgroundResource(R.drawable.shape_register_sex_normal)
            binding.llGirl.setBackgroundResource(R.drawable.shape_register_sex_select)
        }
    }

    /**
     * The loading dialog is shown before the call and closed in both callbacks; on failure an
     * empty errorMsg falls back to the generic message and the screen stays open for another try.
     */
    private fun modifyInfo() {
        showDialog()
        viewModel.modifyUser(
            nickName = binding.editNickName.text.toString(),
            birthday = binding.tvEdit.text.toString(),
            sex = sex,
            headImgUrl = headerUrl,
            onSuccess = {
                dismissDialog()
                toast("修改成功")
                finish()
            },
            onFail = {
                dismissDialog()
                toast(it.errorMsg.ifEmpty { "修改失败" })
            })
    }

    private fun setBirthday(date: Date) {
        // For example, a picked date of 1 March 1990 becomes "1990-03-01", the text later sent as
        // the birthday.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val formattedDate = formatter.format(date)
        binding.tvEdit.setTextColor(Color.parseColor("#333333"))
        binding.tvEdit.text = formattedDate
    }

    /**
     * OkHttp runs these callbacks on a background thread, so every toast and view change is posted
     * with runOnUiThread.
     */
    fun photoData(path: String) {
        UploadRecordUtils.upLoadFile(ZKConstant.ZKHost.UPLOAD_HEADER, path, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                runOnUiThread { toast("上传失败，请重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                // Read here, off the main thread, even for a closed screen, so the response is
                // always closed; null when the upload was refused or its reply holds no URL.
                val url = UploadRecordUtils.uploadedUrl(response)
                // Once the screen is finishing or destroyed the URL is dropped and nothing is
                // posted.
                if (!isFinishing && !isDestroyed) {
                    // 确保在主线程更新UI
                    runOnUiThread {
                        if (url == null) {
                            toast("上传失败，请重试")
                            return@runOnUiThread
                        }
                        // Set only here, so a failed upload leaves the previous avatar URL to be
                        // submitted.
                        headerUrl = url
                        val context = binding.ivHeader.context
                        Coil.imageLoader(context).enqueue(
                            ImageRequest.Builder(context)
                                .data(headerUrl)
                                .target(binding.ivHeader)
                                .build()
                        )
                    }
                }
            }
        })
    }
}
