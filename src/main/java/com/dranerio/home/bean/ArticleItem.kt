package com.dranerio.home.bean

/**
 * 文章结构
 */
data class ArticleItem(
    val sort: Int,
    val id: Int,
    val isUnlock: Int,
    val title: String,
    val typeName: String,
    val typeId: Int,
    val levelName: String,
    val wordNum: Int,
    val readCount: Int,
    val unlockDate: String?,
    val cover: String?,
    val level:Int,

    var newContent: Int,
    var levelId: Int
)
