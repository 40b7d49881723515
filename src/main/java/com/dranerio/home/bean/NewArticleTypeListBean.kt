/*
 * Pairs an unread count with a mutable list of article types.
 */
package com.dranerio.home.bean

data class NewArticleTypeListBean(
    val unreadNum: Int,
    val typeList: ArrayList<ArticleTypeListBean>
)
