package com.dranerio.home.utils

import com.dranerio.common.http.interceptor.ZKAppHeaderInterceptor
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * 文件上传
 */
object UploadRecordUtils {

    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ZKAppHeaderInterceptor())
        .build()

    /**
     * 以 multipart/form-data 把 path 处的文件（表单字段 "file"）POST 到 url
     *
     * The callback runs on an OkHttp thread, not the main thread.
     */
    fun upLoadFile(url: String, path: String, callback: Callback) {
        val file = File(path)
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart(
                "file",
                file.name,
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            )
            .build()
        val request = Request.Builder().url(url).post(body).build()
        client.newCall(request).enqueue(callback)
    }
}
