/*
 * Pairs a display text with a mutable check flag that starts as false.
 */
package com.dranerio.home.bean

class ReadSettingBean(val text:String,var isCheck:Boolean=false)
