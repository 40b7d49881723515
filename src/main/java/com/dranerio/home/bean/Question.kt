/*
 * Serializable quiz question with text, image and audio; answerList may be null.
 */
package com.dranerio.home.bean

import java.io.Serializable

data class Question(
    val questionAudio: String,
    val correctAnswer : String,
    val answerList: List<AnswerAudio>?,
    val question: String,
    val questionImg: String): Serializable
