/*
 * Serializable reading detail holding content, questions, images, background music and talk-it
 * audio.
 */
package com.dranerio.home.bean

import java.io.Serializable

/**
 * Only bgmUrl and cover are nullable; every other field must be supplied on construction.
 */
data class ReadDetailBean(
    val bgmUrl: String?,
    val typeId: Int,
    val id: Int,
    val contentList: List<DetailContent>,
    val title: String,
    val wordNum: Int,
    val readCount: Int,
    val typeName: String,
    val cover: String?,
    val questionList: List<Question>,
    val level: Int,
    val readReportId: Int,
    val readId: Int,
    val talkItContent: String,
    val talkItAudio: String,
    val imgList: List<String>
) : Serializable
