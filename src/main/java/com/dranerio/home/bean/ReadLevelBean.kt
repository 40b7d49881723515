/*
 * Mutable reading-level entry with normal and selected left icons.
 */
package com.dranerio.home.bean

/**
 * itemStatus defaults to 0 when not given.
 */
data class ReadLevelBean(
    var leftIconNormal:Int,
    var leftIconSelect:Int,
    var title:String,
    var itemStatus:Int=0

)
