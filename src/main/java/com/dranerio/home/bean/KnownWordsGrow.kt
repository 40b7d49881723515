/*
 * Gson model of reading growth, pairing a curve of data series with overall totals.
 */
package com.dranerio.home.bean

import com.google.gson.annotations.SerializedName

data class KnownWordsGrow(
    @SerializedName("growthCurve")
    var growthCurve: GrowthCurve,
    @SerializedName("growthInfo")
    var growthInfo: GrowthInfo
) {
    /**
     * Each series is a separate list, filled from the JSON arrays as given.
     */
    data class GrowthCurve(
        @SerializedName("readDates")
        var readDates: List<String>,
        @SerializedName("readNums")
        var readNums: List<Int>,
        @SerializedName("readTimes")
        var readTimes: List<Int>
    )

    /**
     * userId is Any, so Gson fills it with the JSON value's own type, such as Double for a number.
     */
    data class GrowthInfo(
        @SerializedName("readAllTime")
        var readAllTime: Int,
        @SerializedName("readAllWordNum")
        var readAllWordNum: Int,
        @SerializedName("userId")
        var userId: Any
    )
}
