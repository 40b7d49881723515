package com.dranerio.home.bean

import java.io.Serializable

/**
 * @Description:    //记录小节作答的状态
 */
data class AnswerAudio(
    val answer:String,
    val audio:String,
    var leftIcon:Int,
    var isCorrect:Boolean,
    var isPlaying:Boolean = false
) : Serializable {
}
