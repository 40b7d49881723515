/*
 * Sends the four taps of the agreement dialog to one optional listener. The listener is read when
 * each tap happens, so it can be set before or after show().
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.TextView
import com.dranerio.home.R

/**
 * 用户协议和隐私政策弹窗：两个协议链接，不同意 / 同意两个按钮
 *
 * Each tap only calls onClickBottomListener; closing the dialog is up to the listener. Back and
 * taps outside do not close it.
 */
class ProtocolDialog(context: Context) : BaseDialog(context) {

    /**
     * While this is null, taps do nothing.
     */
    var onClickBottomListener: OnClickBottomListener? = null

    override fun layoutId(): Int {
        return R.layout.dialog_protocol
    }

    override fun init() {
        setCancelable(false)

        // These lookups run after BaseDialog.onCreate has set the content view, so the views
        // exist.
        findViewById<TextView>(R.id.tvProtocolUser).setOnClickListener {
            onClickBottomListener?.onClickUserProtocol()
        }
        findViewById<TextView>(R.id.tvProtocolPrivacy).setOnClickListener {
            onClickBottomListener?.onClickPrivacyProtocol()
        }
        findViewById<TextView>(R.id.tvProtocolCancel).setOnClickListener {
            onClickBottomListener?.onCancelClick()
        }
        findViewById<TextView>(R.id.tvProtocolAgree).setOnClickListener {
            onClickBottomListener?.onPositiveClick()
        }
    }

    /**
     * The cancel and agree buttons call onCancelClick and onPositiveClick. The two protocol links
     * call the other two methods.
     */
    interface OnClickBottomListener {

        fun onCancelClick()

        fun onPositiveClick()

        fun onClickUserProtocol()

        fun onClickPrivacyProtocol()
    }
}
