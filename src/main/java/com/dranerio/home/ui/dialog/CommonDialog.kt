/*
 * Confirmation dialog that shows a message with cancel and confirm labels the caller can override.
 * Both the cancel text and the close image run the optional cancelClick and then dismiss. Confirm
 * runs the required sureClick and then dismisses. Each callback receives this dialog.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.dranerio.common.utils.singleClick
import com.dranerio.home.R

class CommonDialog(
    mContext: Context,
    var content: String,
    private var cancelText: String = "取消",
    private var sureText: String = "确定",
    private val cancelClick: ((CommonDialog) -> Unit)? = null,
    private val sureClick: (CommonDialog) -> Unit
) :
    BaseDialog(mContext) {
    override fun layoutId(): Int {
        return R.layout.dialog_common
    }

    override fun init() {

        findViewById<TextView>(R.id.tvContent).text = content
        val tvCancel = findViewById<TextView>(R.id.tvCancel)
        val tvSure = findViewById<TextView>(R.id.tvSure)
        tvCancel.text = cancelText
        tvSure.text = sureText

        tvCancel.setOnClickListener {
            // With a null cancelClick, these taps only dismiss.
            cancelClick?.invoke(this)
            dismiss()
        }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            cancelClick?.invoke(this)
            dismiss()
        }

        // The callback runs before dismiss, so it still sees the dialog while it is showing.
        findViewById<TextView>(R.id.tvSure).singleClick {
            sureClick.invoke(this)
            dismiss()
        }

    }

}
