/*
 * Holds one reading report: this session's and cumulative reading figures, an interaction count,
 * and text, audio, id and cover strings.
 */
package com.dranerio.home.bean

/**
 * The first seven parameters default to empty or zero; the last six have no defaults and must be
 * passed.
 */
data class ReadReportBean(var title:String="",
                          var thisReadDuration:Long=0,
                          var thisReadWordNum:Long=0,
                          var totalReadDuration:Long=0,
                          var totalReadWordNum:Long=0,
                          var totalArticleNum :Long=0,
                          var interactionNum:Int=0,
                          var talkItContent: String,
                          var articleTalkItAudio: String,
                          var userTalkItAudio: String,
                          var getReadReport:String,
                          var encryptId:String,
                          var cover:String)
