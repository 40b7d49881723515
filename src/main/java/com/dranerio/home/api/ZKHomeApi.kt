/*
 * Declares, as Retrofit suspend methods, the HTTP calls for account login and registration, user
 * profile and keypad data, class videos, orders, policy texts, membership status, and sheet-music
 * resources with their per-user favorites. Each method binds one verb and relative path, and its
 * reply is decoded into ZKResponse with a payload type per endpoint, such as User, UpdateInfo or
 * SheetMusicListBean. Arguments travel in two ways: @Body maps and lists are serialized into the
 * request body by the converter of the Retrofit instance, while @QueryMap maps become URL query
 * parameters. The interface keeps no state and imposes no call order of its own.
 */
package com.dranerio.home.api

import com.dranerio.common.bean.User
import com.dranerio.common.http.ZKResponse
import com.dranerio.home.bean.CourseItem
import com.dranerio.home.bean.OrderBean
import com.dranerio.home.bean.SheetMusicBean
import com.dranerio.home.bean.SheetMusicListBean
import com.dranerio.home.bean.UpdateInfo

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

interface ZKHomeApi {

    /**
     * 登录
     */
    @POST("account/login")
    suspend fun login(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     * 联系老师
     */
    @GET("contactTeacher")
    suspend fun contactTeacher(): ZKResponse<String>

    /**
     * 发送验证码
     */
    @GET("account/account/sendCode")
    suspend fun sendCode(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 注册
     */
    @POST("user/reg")
    suspend fun register(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     *  获取用户信息
     */
    @GET("user/getUserInfo")
    suspend fun getUserInfo(): ZKResponse<User>

    /**
     * 检查更新
     */
    @POST("config/appUpdateInfo")
    suspend fun checkAppUpdateInfo(@Body params: HashMap<String, String>): ZKResponse<UpdateInfo>

    /**
     * 用户信息修改
     */
    @POST("user/modify")
    suspend fun modifyUser(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     * 获取用户密码
     */
    @GET("user/getKeypad")
    suspend fun getKeypad(): ZKResponse<ArrayList<String>>

    /**
     * 修改课程密码
     */
    @POST("user/updateKeypad")
    suspend fun updateKeypad(@Body params: ArrayList<String>): ZKResponse<String>

    /**
     * 获取陪练课列表
     */
    @GET("classVideo/list")
    suspend fun getClassVideo(): ZKResponse<MutableList<CourseItem>>

    /**
     * 获取陪练课详情
     */
    @GET("classVideo/info")
    suspend fun getClassVideoInfo(@QueryMap params: HashMap<String, String>):ZKResponse<CourseItem>

    /**
     * 订单列表
     */
    @GET("order/list")
    suspend fun getOrderList():ZKResponse<ArrayList<OrderBean>>
    /**
     * 教学记录
     */
    @POST("classVideo/recordHistory")
    suspend fun recordHistory(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 获取隐私协议
     */
    @GET("privacyPolicy")
    suspend fun privacyPolicy(): ZKResponse<String>

    /**
     * Fetches the user agreement with no parameters and returns its text as the String payload, in
     * the same shape as privacyPolicy above.
     */
    @GET("userAgreement")
    suspend fun userAgreement(): ZKResponse<String>


    /**
     * 注销账号
     */
    @POST("account/cancel")
    suspend fun cancelAccount(): ZKResponse<Any>

    /**
     * 获取sid
     */
    @GET("user/getUserSIDByPhoneORId")
    suspend fun getSid(@QueryMap params: HashMap<String, String>): ZKResponse<String>
    /**
     * 查询是否会员
     */
    @GET("user/getVipStatus")
    suspend fun getVipStatus(): ZKResponse<String>

    // -----------------------------------------------------------------------乐谱相关接口-------------------------------------------------------------------------

    /**
     * 获取乐谱资源列表
     */
    @GET("musicResource/list")
    suspend fun getMusicResourceList(@QueryMap params: HashMap<String, String>): ZKResponse<SheetMusicListBean>

    /**
     * 获取乐谱资源详情
     */
    @GET("musicResource/info")
    suspend fun getMusicResourceInfo(@QueryMap params: HashMap<String, String>): ZKResponse<SheetMusicBean>

    /**
     * 添加乐谱资源
     */
    @POST("musicResource/add")
    suspend fun addMusicResource(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     * 更新乐谱资源
     */
    @PUT("musicResource/update")
    suspend fun updateMusicResource(@Body params: HashMap<String, String>): ZKResponse<String>

    /**
     * 删除乐谱资源
     */
    @DELETE("musicResource/delete")
    suspend fun deleteMusicResource(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 乐谱使用权限管理
     */
    @GET("musicUserMap/add")
    suspend fun addMusicUse(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 记录乐谱使用
     */
    @POST("musicUserMap/recordUse")
    suspend fun recordUse(@QueryMap params: HashMap<String, String>): ZKResponse<String>

    /**
     * 获取收藏资源列表
     */
    @GET("musicUserMap/list")
    suspend fun getMyResourceList(@QueryMap params: HashMap<String, String>): ZKResponse<SheetMusicListBean>

    /**
     * 收藏和删除
     */
    @PUT("musicUserMap/updateState")
    suspend fun updateCollectionState(@QueryMap params: HashMap<String, String>): ZKResponse<String>
    /**
     * 获取课程是否审核
     */
    @GET("config/getAudit")
    suspend fun getAudit(@QueryMap params: HashMap<String, String>): ZKResponse<Boolean>
}
