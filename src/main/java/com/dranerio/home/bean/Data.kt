/*
 * Wraps a single vcid string in a data class.
 */
package com.dranerio.home.bean

data class Data(
    val vcid: String
)
