/*
 * Holds one sheet music record as a data class, so equality, hashing and copy() cover every field
 * listed.
 */
package com.dranerio.home.bean

/**
 * Only author lacks a default, so every constructor call must pass it; id and state default to 0,
 * the rest to null.
 */
data class SheetMusicBean(
    val cover: String? = null,
    val createBy: Int? = null,
    val createTime: String? = null,
    val id: Int?=0,
    val introduce: String? = null,
    var isPublic: Int? = null,
    val partition: Int? = null,
    val piclink: String? = null,
    val status: Int? = null,
    var title: String? = null,
    val type: Int? = null,
    val updateTime: String? = null,
    val weblink: String? = null,
    val useCount :Long?= null ,
    val useTimes :Long?= null ,
    val state :Int?= 0,
    var author: String?
)
