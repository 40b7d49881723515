/*
 * Lets the user add a new music score entry or edit an existing one, either as a typed web link or
 * as an uploaded picture. initData reads the launch extras and asks the view model which category
 * choices to offer. It also adds a text watcher on the category field that sets typeFlag and
 * switches the address field between typing and tap-to-upload. In image mode, photoData uploads
 * the chosen file and keeps the returned address in musicUrl. Both save buttons run the same
 * empty-field checks; then favoriteSubmit or favoriteRecommendSubmit builds the link pair from
 * typeFlag and musicUrl and calls add or update, depending on the action extra.
 */
package com.dranerio.home.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.kongzue.dialogx.dialogs.PopMenu
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.common.constant.ZKConstant
import com.dranerio.common.utils.ZKAppUtils
import com.dranerio.common.utils.ZKToastUtils
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityAddMusicBinding
import com.dranerio.home.ui.dialog.PhotoDialog
import com.dranerio.home.ui.viewmodel.HomeViewModel
import com.dranerio.home.utils.UploadRecordUtils
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class AddMusicActivity : ZKBaseActivity<ActivityAddMusicBinding, HomeViewModel>() {
    /**
     * Holds the action extra; any non-empty value puts the screen in edit mode, so both submit
     * paths call update instead of add and return RESULT_OK.
     */
    private var edit: String? = null
    /**
     * Handed to PopMenu as is; its entries are the exact texts the category watcher compares
     * against.
     */
    private var musicSortList: List<CharSequence>? = null
    /**
     * Only the category watcher changes this; if the category text never matches one of its
     * strings it stays 3 and both link and picture are sent.
     */
    private var typeFlag : Int = 3 // 类型(1:图片 2:链接 3:都有)
    /**
     * Picture address sent with the entry: the piclink extra in edit mode, then replaced after
     * each successful upload, never taken from typed text.
     */
    private var musicUrl: String = ""
    /**
     * Record id passed to update in edit mode; stays 0 when adding.
     */
    private var id = 0
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_add_music
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        edit = intent.getStringExtra("action")
        //检测是否提审
        // musicSortList stays null until this reply arrives. When the flag is true, only the image
        // option is offered.
        viewModel.getAudit(
            ZKAppUtils.getVersionName(ZKBaseApplication.getContext()),
            "huawei",
            {
                if (it.data) {
                    musicSortList = listOf("图片")
                } else {
                    musicSortList = listOf("链接", "图片")
                }
            }, null
        )

        // Closes without setting a result.
        binding.ivClose.setOnClickListener { finish() }
        // Opens the category popup anchored to the field; picking an item writes its text, which
        // fires the watcher below.
        binding.etMusicSort.singleClick {
            PopMenu.show(binding.etMusicSort, musicSortList).setOnMenuItemClickListener { _, text, _ ->
                binding.etMusicSort.setText(text)
                false
            }
        }
        binding.etMusicSort.addTextChangedListener(object :
            TextWatcher {
            override
            fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override
            fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Exact text matches only: 图片 switches to upload mode, 链接 or url链接 switches to
                // link mode, and any other text leaves typeFlag and the field as they were.
                if (s.toString() == "图片") {
                    typeFlag = 1
                    binding.etMusicUrl.hint = "上传曲谱图片"
                    // With focus off the field cannot be typed into, so its text comes only from
                    // photoData or the edit extras.
                    binding.etMusicUrl.isFocusable = false
                    binding.etMusicUrl.isFocusableInTouchMode = false
                    binding.etMusicUrl.setOnClickListener {
                        PhotoDialog(
                            this@AddMusicActivity, "用于上传图片"
                        ) { path ->
                            photoData(path)
                        }.show()
                    }
                } else if (s.toString() == "url链接" || s.toString() == "链接") {
                    typeFlag = 2
                    binding.etMusicUrl.hint = "请输入曲谱链接"
                    binding.etMusicUrl.isFocusable = true
                    binding.etMusicUrl.isFocusableInTouchMode = true
                    // Clearing the listener stops the picture picker from opening once the user is
                    // back in link mode.
                    binding.etMusicUrl.setOnClickListener(null)
                }
            }

            override
            fun afterTextChanged(s: Editable?) {

            }
        })
        // Edit mode fills the fields after the watcher is added, so the category text set here
        // selects its mode.
        if (!edit.isNullOrEmpty()) {
            // A type of 0 (missing extra) fills only the names; 2 and 3 both map to link mode, so
            // saving a type 3 record sends typeFlag 2.
            var type = intent.getIntExtra("type", 0)
            var title = intent.getStringExtra("title")
            var author = intent.getStringExtra("author")
            var weblink = intent.getStringExtra("weblink")
            var piclink = intent.getStringExtra("piclink")
            id = intent.getIntExtra("musicId", 0)
            // Saving without a new upload keeps the stored picture.
            musicUrl = piclink ?: ""
            binding.etSingerName.setText(author)
            binding.etMusicName.setText(title)
            if (type != 0) {
                if (type == 2 || type == 3) {
                    binding.etMusicSort.setText("url链接")
                    binding.etMusicUrl.setText(weblink)
                }
                if (type == 1) {
                    binding.etMusicSort.setText("图片")
                    // The field shows the stored picture address, so the non-empty check on save
                    // passes without a new upload.
                    binding.etMusicUrl.setText(piclink)
                }
            }
        }
        binding.ivCollect.singleClick {
            // All four fields must be non-empty; the first empty one stops with the same message
            // and nothing is sent.
            if (binding.etMusicSort.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }
            if (binding.etMusicName.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }
            if (binding.etMusicUrl.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }

            if (binding.etSingerName.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }
            favoriteSubmit()
        }

        // Same checks as the collect button; only the submit method called at the end differs.
        binding.ivRecommand.singleClick {
            if (binding.etMusicSort.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }
            if (binding.etMusicName.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }
            if (binding.etMusicUrl.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }

            if (binding.etSingerName.text.isNullOrEmpty()) {
                ZKToastUtils.show("请输入对应内容")
                return@singleClick
            }
            favoriteRecommendSubmit()
        }
    }

    /**
     * A failed upload shows a message, and musicUrl and the field keep their previous values.
     */
    fun photoData(path: String) = UploadRecordUtils.upLoadFile(
        ZKConstant.ZKHost.UPLOAD_MUSIC,
        path,
        object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // Toasts must run on the main thread, so the failure message is posted with
                // runOnUiThread.
                runOnUiThread { toast("上传失败，请重试") }
            }

            override fun onResponse(call: Call, response: Response) {
                // The callback runs on an OkHttp worker thread. It reads (and closes) the reply
                // first, keeps it only while the screen is alive and touches views only through
                // runOnUiThread.
                val uploadedUrl = UploadRecordUtils.uploadedUrl(response)
                if (isFinishing || isDestroyed) { return }
                runOnUiThread {
                    if (uploadedUrl == null) {
                        toast("上传失败，请重试")
                        return@runOnUiThread
                    }
                    // Writing the returned address into the field also satisfies the non-empty
                    // check on save.
                    musicUrl = uploadedUrl
                    binding.etMusicUrl.setText(musicUrl)
                }
            }
        }
    )

    /**
     * Reads the three text fields, maps typeFlag to the link and picture arguments, validates
     * both, then adds or updates, passing 0 after typeFlag.
     */
    private fun favoriteSubmit() {
        var musicName = binding.etMusicName.text.toString()
        var musicLink = binding.etMusicUrl.text.toString()
        var singerName = binding.etSingerName.text.toString()
        // The image address comes from musicUrl (the stored picture in edit mode, then each
        // upload), never from the field text. Type 1 sends no web link, and type 2 sends no image.
        var (link, picLink) = when (typeFlag) {
            1 -> null to musicUrl
            // Example: with typeFlag 2 and musicUrl still holding an earlier upload, the pair is
            // (field text, null), so that upload is not sent.
            2 -> musicLink to null
            else -> musicLink to musicUrl
        }
        // musicLink is checked even in image mode, where the field holds the picture address; a
        // value that fails Patterns.WEB_URL stops the save with a toast.
        if (!musicLink.isNullOrEmpty() && !isValidUrl(musicLink)) {
            toast("请输入有效的链接")
            return
        }
        // picLink is null for typeFlag 2 and empty when nothing was uploaded or stored, and either
        // case skips this check.
        if (!picLink.isNullOrEmpty() && !isValidUrl(picLink)) {
            toast("请输入有效的链接")
            return
        }
        // An update returns a result to the caller with returnedKey set to edit; an add only
        // closes the screen and shows the server message on failure.
        if (!edit.isNullOrEmpty()) {
            viewModel.updateTotalMusicResource(id,
                                               musicName,
                                               link,
                                               picLink,
                                               singerName,
                                               typeFlag,
                                               0,
                                               {
                                                   toast("编辑成功")
                                                   intent.putExtra("returnedKey", "edit")
                                                   // The launching intent, with the extra added, is
                                                   // reused as the result data.
                                                   setResult(Activity.RESULT_OK, intent)
                                                   finish()
                                               },
                                               {
                                                   toast("编辑失败：" + it.errorMsg)
                                               })
        } else {
            viewModel.addMusicResource(musicName, link, picLink, singerName, typeFlag, 0, {
                ZKToastUtils.show("添加成功")
                finish()
            }, {
                ZKToastUtils.show(it.errorMsg)
            })
        }
    }

    /**
     * Same steps as favoriteSubmit, except that 2 is passed after typeFlag instead of 0.
     */
    private fun favoriteRecommendSubmit() {
        var musicName = binding.etMusicName.text.toString()
        var musicLink = binding.etMusicUrl.text.toString()
        var singerName = binding.etSingerName.text.toString()
        var (link, picLink) = when (typeFlag) {
            1 -> null to musicUrl
            2 -> musicLink to null
            else -> musicLink to musicUrl
        }
        if (!musicLink.isNullOrEmpty() && !isValidUrl(musicLink)) {
            toast("请输入有效的链接")
            return
        }
        if (!picLink.isNullOrEmpty() && !isValidUrl(picLink)) {
            toast("请输入有效的链接")
            return
        }
        if (!edit.isNullOrEmpty()) {
            viewModel.updateTotalMusicResource(
                id, musicName, link, picLink, singerName, typeFlag, 2,
                {
                    toast("编辑成功")
                    intent.putExtra("returnedKey", "edit")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                },
                {
                    toast("编辑失败：" + it.errorMsg)
                }
            )
        } else {
            viewModel.addMusicResource(
                musicName,
                link,
                picLink,
                singerName,
                typeFlag,
                2,
                {
                    ZKToastUtils.show("添加成功")
                    finish()
                },
                {
                    ZKToastUtils.show(it.errorMsg)
                }
            )
        }

    }

    // 检查URL是否有效
    private fun isValidUrl(url: String): Boolean {
        // matches() requires the whole string to fit the pattern, so leading spaces or trailing
        // extra text make it fail.
        return Patterns.WEB_URL.matcher(url).matches()
    }

}
