/*
 * Only check and newContent can be reassigned; check defaults to false.
 */
package com.dranerio.home.bean

data class ArticleTypeListBean(
    val isUnlock: Int,
    val typeId: Int,
    val typeName: String,
    val typeImg: String,
    var check: Boolean = false,
    var newContent: Int
)
