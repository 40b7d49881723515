/*
 * Level choice for learning; only isSelect is var, so selection toggles in place.
 */
package com.dranerio.home.bean

data class LearnSelectBean(
    val showTypeId: Int,
    val levelId: Int,
    val levelName: String,
    var isSelect: Boolean
)
