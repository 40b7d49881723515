package com.dranerio.home.bean

/**
 * One order of order/list. buyTime is empty for an unpaid order; startTime and expireTime are
 * "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd".
 */
data class OrderBean(
    val userOrderNo: String,
    val goodsTitle: String,
    val buyTime: String,
    val startTime: String,
    val expireTime: String,
    val orderAmount: String
)
