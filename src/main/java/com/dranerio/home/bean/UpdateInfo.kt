/*
 * Holds app update details in a plain class, not a data class, so equality compares references.
 */
package com.dranerio.home.bean

/**
 * All fields are required and non-null; alertUpdate, redPointUpdate and forceUpdate are stored as
 * Int, not Boolean.
 */
class UpdateInfo(
    val id :Int,
    val appVersion:String,
    val platform:String,
    val brand:String,
    val minSystemVersion:String,
    val maxSystemVersion:String,
    val updateInfo:String,
    val alertUpdate:Int,
    val redPointUpdate:Int,
    val forceUpdate:Int,
    val minAppVersion:Int,
    val updateAppUrl:String,
    val versionCode:Int
)
