/*
 * Holds one read report row as a data class, so equality, hashCode and copy() cover all nine
 * fields.
 */
package com.dranerio.home.bean

data class ReadReportListItem(
    val readId: Int,
    val userId: Int,
    val id: Int,
    val studyPack: Any?,
    val title: String,
    val aid: Int,
    val typeName: String,
    val readReportId: Int,
    val createTime: String
)
