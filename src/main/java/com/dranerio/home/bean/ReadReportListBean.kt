/*
 * Carries one page of read report items with paging metadata: totals, row and page numbers,
 * first/last flags and navigation page numbers.
 */
package com.dranerio.home.bean

/**
 * Properties are read-only, yet both lists are mutable.
 */
data class ReadReportListBean(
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
    val list:  MutableList<ReadReportListItem>,
    val pageNum: Int,
    val isLastPage: Boolean,
    val nextPage: Int,
    val hasNextPage: Boolean,
    val navigatepageNums:MutableList<Int>
)
