package com.dranerio.home.utils

import com.alibaba.fastjson.JSONObject
import com.dranerio.common.http.interceptor.ZKAppHeaderInterceptor
import com.dranerio.home.bean.HeaderResult
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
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

    /**
     * 上传结果中存储文件的地址（HeaderResult.data）
     *
     * Reads and closes the response, so call it on the callback's thread whether or not the
     * result is still wanted. Null when the server refused the upload (a status other than 2xx),
     * or its reply is empty, not JSON, or holds no URL.
     */
    fun uploadedUrl(response: Response): String? = response.use {
        if (!it.isSuccessful) null else try {
            JSONObject.parseObject(it.body?.string(), HeaderResult::class.java)?.data?.ifEmpty { null }
        } catch (e: RuntimeException) {
            null
        }
    }
}
