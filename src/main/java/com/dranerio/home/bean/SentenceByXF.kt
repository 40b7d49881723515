/*
 * Holds a word with two Long values plus mutable check, highlight and fontSizeType state, and is
 * Serializable as a whole.
 */
package com.dranerio.home.bean

import java.io.Serializable

data class SentenceByXF(
    val we: Long,
    var word: String,
    val wb: Long,
    var check: Boolean = false,
    var isHighlighted: Boolean = false,//是否高亮
    var fontSizeType: Int = 0) : Serializable
