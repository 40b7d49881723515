/*
 * Forwards debug messages unchanged to android.util.Log under the given tag.
 */
package com.dranerio.home.idealrecorder.utils

/**
 * 日志，转发到 android.util.Log
 */
object Log {

    fun d(tag: String, msg: String) {
        android.util.Log.d(tag, msg)
    }
}
