/*
 * Holds a list of ArticleItem values together with integer and boolean fields that describe where
 * that list sits among pages.
 */
package com.dranerio.home.bean

/**
 * Every property is val, so changes go through copy(), and equality compares all fields, including
 * the list.
 */
data class ArticleListBean(
    val startRow: Int,
    val total: Int,
    val pageSize: Int,
    val pages: Int,
    val navigateLastPage: Int,
    val navigateFirstPage: Int,
    val endRow: Int,
    val isFirstPage: Boolean,
    val prePage: Int,
    val hasPreviousPage: Boolean,
    val firstPage: Int,
    val lastPage: Int,
    val size: Int,
    val navigatePages: Int,
    val list: List<ArticleItem>,
    val pageNum: Int,
    val isLastPage: Boolean,
    val nextPage: Int,
    val hasNextPage: Boolean,
    val navigatepageNums: List<Int>
)
