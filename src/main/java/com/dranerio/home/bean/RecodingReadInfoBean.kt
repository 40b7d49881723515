/*
 * Wraps a single readId Int in a data class with value equality.
 */
package com.dranerio.home.bean

data class RecodingReadInfoBean(val readId:Int)
