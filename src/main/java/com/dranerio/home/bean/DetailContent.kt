/*
 * Immutable page record; serializing it also requires every SentenceByXF in the list to be
 * Serializable.
 */
package com.dranerio.home.bean

import java.io.Serializable

data class DetailContent(
    val imgUrl: String?,
    val audioUrl: String,
    val sentence: String,
    val sentenceByXFList: List<SentenceByXF>,
    val pageNum: Int, //页码
    val frameType: Int//类型帧
) : Serializable
