/*
 * Pairs a result string with a Data object, which resolves within this package because nothing is
 * imported.
 */
package com.dranerio.home.bean

data class SMSResultData(
    val result: String,
    val data: Data
)
