/*
 * Shows a confirmation screen for one action on a music score and carries that action out when the
 * user confirms. It reads the "action" and "musicId" extras, sets the hint text to match, and on
 * confirm asks HomeViewModel to delete the score or change its visibility. On success it returns
 * RESULT_OK with "returnedKey" set to the action; cancelling just closes the screen.
 */
package com.dranerio.home.ui.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.dranerio.common.base.activity.ZKBaseActivity
import com.dranerio.common.utils.singleClick
import com.dranerio.common.utils.toast
import com.dranerio.home.BR
import com.dranerio.home.R
import com.dranerio.home.databinding.ActivityHintMusicStateBinding
import com.dranerio.home.ui.viewmodel.HomeViewModel

class HintMusicStateActivity : ZKBaseActivity<ActivityHintMusicStateBinding, HomeViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_hint_music_state
    }

    override fun initVariableId() = BR.viewModel

    override fun initData() {
        val intentAction = intent.getStringExtra("action")
        // A missing id defaults to 0, and the confirm handler treats 0 as "no score", so the click
        // then does nothing.
        val musicId = intent.getIntExtra("musicId", 0)
        // Only "delete" swaps the background. An unknown action shows an error toast but keeps the
        // screen open, and confirming later hits the same else branch.
        when (intentAction){
            "delete" -> updateHint("确认将此乐谱删除吗？", true)
            "public" -> updateHint("公开乐谱其他人将可以收藏这首乐谱,确认公开吗？", false)
            "private" -> updateHint("私有乐谱其他人将不能再收藏这首乐谱,确认将此乐谱私有吗？", false)
            else -> toast("数据异常")
        }
        binding.ivOk.singleClick {
            if (musicId == 0) return@singleClick
                when (intentAction){
                    "delete" -> {
                        viewModel.deleteMusicResource(musicId, {
                            toast("删除乐谱成功")
                            // The incoming intent is sent back as the result, so the caller gets
                            // its original extras plus "returnedKey".
                            intent.putExtra("returnedKey", "delete")
                            setResult(RESULT_OK, intent)
                            finish()
                        }) {
                            // On failure the screen stays open, so the user can confirm again.
                            toast("删除乐谱失败${it.errorMsg}")
                        }
                    }
                    "public" -> {
                        // The visibility flag is 1 for public here and 0 for private below.
                        viewModel.updateMusicResource(musicId, 1, {

                            toast("公开乐谱成功")
                            intent.putExtra("returnedKey", "public")
                            setResult(RESULT_OK, intent)
                            finish()
                        }) {
                            toast("公开乐谱失败${it.errorMsg}")
                        }
                    }
                    "private" -> {
                        viewModel.updateMusicResource(musicId, 0, {
                            toast("私有乐谱成功")
                            intent.putExtra("returnedKey", "private")
                            setResult(RESULT_OK, intent)
                            finish()
                        }) {
                            toast("私有乐谱失败${it.errorMsg}")
                        }
                    }
                    else -> toast("数据异常")
                }
        }
        // No result is set, so the caller sees the default RESULT_CANCELED.
        binding.ivAbolish.singleClick {
            finish()
        }
    }

    /**
     * When change is true the container gets the delete-style background; otherwise it keeps the
     * layout default.
     */
    private fun updateHint(hint: String, change: Boolean) {
        binding.tvHint.text = hint
        if (change) {
            binding.cl.background = ContextCompat.getDrawable(this, R.drawable.bg_hint_delete)
        }
    }
}
