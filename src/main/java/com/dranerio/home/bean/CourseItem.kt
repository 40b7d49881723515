/*
 * Only watchPercent can be reassigned after a CourseItem is created.
 */
package com.dranerio.home.bean

data class CourseItem(
    val id: Int,
    val sort: Int,
    val isUnlock: Int,
    val title: String,
    val imgUrl: String,
    val duration: Int,
    val url: String,
    var watchPercent: Int
)
