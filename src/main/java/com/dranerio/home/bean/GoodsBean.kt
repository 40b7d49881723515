/*
 * Mutable record for one goods item, with Double prices and an isSelect flag changeable in place.
 */
package com.dranerio.home.bean

data class GoodsBean(
    var bodyImg: String,
    var currentPrice: Double,
    var details: String,
    var goodsKey: Any,
    var headImg: Any,
    var id: Int,
    var originalPrice: Double,
    var thumbnailImg: Any,
    var title: String,
    var isSelect: Boolean,
)
