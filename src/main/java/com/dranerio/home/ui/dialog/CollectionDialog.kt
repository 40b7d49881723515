/*
 * Shows the collection layout and closes itself when the close image is tapped; it has no other
 * actions or state.
 */
package com.dranerio.home.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.dranerio.home.R

class CollectionDialog(mContext: Context) :
    BaseDialog(mContext) {
    override fun layoutId(): Int {
        return R.layout.dialog_collection
    }

    override fun init() {

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

    }

}
