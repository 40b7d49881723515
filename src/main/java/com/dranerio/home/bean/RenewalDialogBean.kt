/*
 * Groups three immutable strings, type, smallPostUrl and teacherImg, into one value-equal data
 * class.
 */
package com.dranerio.home.bean

data class RenewalDialogBean(val type:String,val smallPostUrl:String,val teacherImg:String )
