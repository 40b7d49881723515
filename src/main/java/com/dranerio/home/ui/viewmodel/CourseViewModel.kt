/*
 * Exposes course-video network calls to the UI layer; each call gets the ZKHomeApi service from
 * the shared ZKHttpApi instance and hands it to the request extension. Two calls write their
 * results into the holder fields below, and the other two report through optional callbacks
 * instead.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.home.api.ZKHomeApi
import com.dranerio.home.bean.CourseItem

class CourseViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Filled by getClassVideo, while getClassVideoInfo fills courseItem.
     */
    var courseData: ResultStateWrapper<List<CourseItem>> = ResultStateWrapper()
    var courseItem: ResultStateWrapper<CourseItem> = ResultStateWrapper()

    fun getClassVideo() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getClassVideo()
        }, courseData)
    }

    fun getClassVideoInfo(id: Int) {
        val map = HashMap<String, String>()
        // The id travels as its decimal text, so 42 is sent as "42".
        map["id"] = "$id"
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getClassVideoInfo(map)
        }, courseItem)
    }

    fun recordHistory(
        classId: Int?,
        watchPercent: Int?,
        watchTime: Int,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        val map = HashMap<String, String>()
        // A null classId or watchPercent is sent as the text "null", while 75 is sent as "75".
        map["classId"] = "$classId"
        map["watchPercent"] = "$watchPercent"
        map["watchTime"] = "$watchTime"
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).recordHistory(map)
        }, {
            // The callbacks default to null, so leaving one out discards that outcome.
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun getVipStatus(
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getVipStatus()
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }
}
