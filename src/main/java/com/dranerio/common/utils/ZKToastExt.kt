/*
 * Short toasts from a Context, a Fragment or a string; the string form uses the running
 * application.
 */
package com.dranerio.common.utils

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.dranerio.common.base.application.ZKBaseApplication

fun Context.toast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

fun Fragment.toast(msg: String) {
    // Throws when the fragment is not attached.
    requireContext().toast(msg)
}

fun String.toast() {
    ZKBaseApplication.getContext().toast(this)
}
