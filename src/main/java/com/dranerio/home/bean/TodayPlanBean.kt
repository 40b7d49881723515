/*
 * Holds one plan entry and implements Serializable so it can be written out with Java
 * serialization.
 */
package com.dranerio.home.bean

import java.io.Serializable

/**
 * Only readCount and unlockDate accept null; every other field must be supplied.
 */
data class TodayPlanBean(
    val id: Int,
    val sort: Int,
    val cover: String,
    val title: String,
    val typeName: String,
    val wordNum: Int,
    val readCount: Int?,
    val isUnlock: Int,
    val unlockDate: String?
): Serializable
