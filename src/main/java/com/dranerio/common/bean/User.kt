/*
 * Data holder for a user's profile and reading statistics; only typeId is declared var, so it
 * alone can be reassigned after construction.
 */
package com.dranerio.common.bean

data class User(
    val id: Int,
    val phone: String,
    val sex: Int,
    val age: String,
    val isVip: Int,
    val countryCode: String,
    val openClassDate: String?,
    val readTotalWordNum: Long,
    val accountId: Int,
    val birthday: String,
    val nickName: String,
    val createTime: String,
    val readTotalTime: Long,
    val courseEndTime: String,
    val readArticleNum: Long,
    val phoneNumber: String,
    val headImgUrl: String,
    var typeId: Int,
    val levelId: Int,
    val unreadNum: Int
)
