/*
 * Prompt with two actions. Close only dismisses. The go-add image opens AddMusicActivity without a
 * transition animation and then dismisses.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R
import com.dranerio.home.ui.activity.AddMusicActivity

class HintAddMusicDialog(
    private val mContext: Context
) : BaseDialog(mContext) {

    override fun layoutId(): Int {
        return R.layout.dialog_hint_add_music
    }

    override fun init() {


        findViewById<ImageView>(R.id.ivClose).singleClick {
            dismiss()
        }

        findViewById<ImageView>(R.id.ivGoAdd).singleClick {
            // Uses the context passed to the constructor, and the activity is started before this
            // dialog closes.
            mContext.startActivity(Intent(mContext, AddMusicActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION))
            dismiss()
        }

    }

}
