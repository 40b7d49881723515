/*
 * Exposes the home module's account, sheet-music, keypad and document calls to the UI through one
 * ViewModel. Each method packs its arguments into a string-to-string HashMap, gets the ZKHomeApi
 * service from ZKHttpApi.INSTANCE and passes a block that makes the call to the inherited request
 * helper. Results reach the UI in one of two ways. The list, detail, keypad, user, sendCode and
 * register calls publish into the ResultStateWrapper fields that observers read. Every other call
 * reports once through its optional onSuccess and onFail callbacks. Those wrapper fields are the
 * only state the class keeps.
 */
package com.dranerio.home.ui.viewmodel

import com.dranerio.common.base.viewmodel.ZKBaseModel
import com.dranerio.common.base.viewmodel.ZKBaseViewModel
import com.dranerio.common.bean.User
import com.dranerio.common.ext.request
import com.dranerio.common.http.ZKHttpApi
import com.dranerio.common.http.ZKResponse
import com.dranerio.core.http.httpbase.ResultStateWrapper
import com.dranerio.core.http.httpbase.exception.AppException
import com.dranerio.home.bean.SheetMusicBean
import com.dranerio.home.bean.SheetMusicListBean
import com.dranerio.home.api.ZKHomeApi

class HomeViewModel : ZKBaseViewModel<ZKBaseModel>() {
    /**
     * Filled only by sendCode; registerData on the next line is filled only by register.
     */
    var sendCodeData = ResultStateWrapper<String>()
    var registerData = ResultStateWrapper<String>()
    /**
     * Shared by getMusicResourceList and getMyResourceList, so it holds whichever of the two
     * replied last; with both in flight, the reply order decides what observers see.
     */
    var musicListData = ResultStateWrapper<SheetMusicListBean>()
    var musicInfoData = ResultStateWrapper<SheetMusicBean>()
    /**
     * Filled only by getKeypad; updateKeypad passes no wrapper, so after an update this still
     * holds the earlier list until getKeypad runs again.
     */
    var keyPadData = ResultStateWrapper<ArrayList<String>>()
    /**
     * Written by getUserInfo, the only method that targets it.
     */
    var getDetailData = ResultStateWrapper<User>()

    /**
     * 登录
     */
    fun login(
        phoneNumber: String?,
        countryCode: String?,
        verifyCode: String?,
        vcid: String?,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // All four arguments must be non-null: each !! throws NullPointerException here, before
        // any request starts. The platform entry is always the fixed text Android.
        val params = HashMap<String, String>().apply {
            put("phoneNumber", phoneNumber!!)
            put("countryCode", countryCode!!)
            put("verifyCode", verifyCode!!)
            put("platform", "Android")
            put("vcid", vcid!!)
        }
        // Callback form of request: the ZKResponse goes to onSuccess and the AppException to
        // onFail. Both are optional, so a caller passing neither gets no signal of the outcome.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).login(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * 发送验证码
     */
    fun sendCode(
        phoneNumber: String?,
        countryCode: String?
    ) {
        // Only the phone number is sent, under the key phone rather than the phoneNumber key that
        // login uses. A null number throws before the request is made.
        val params = HashMap<String, String>().apply {
            put("phone", phoneNumber!!)
        }
        // Wrapper form of request: the outcome is stored in sendCodeData. It passes true as the
        // third argument, as register does, while the list and detail loaders omit it.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).sendCode(params)
        }, sendCodeData, true)
    }

    /**
     * 注册用户信息
     */
    fun register(
        nickName: String?,
        birthday: String?,
        headImgUrl: String?,
        sex: Int,
    ) {
        // nickName and birthday must be non-null, but headImgUrl goes through a string template,
        // so a null URL is sent as the text null. sex is sent as decimal text, so 1 becomes "1".
        val params = HashMap<String, String>().apply {
            put("nickName", nickName!!)
            put("birthday", birthday!!)
            put("headImgUrl", "$headImgUrl")
            put("sex", "$sex")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).register(params)
        }, registerData, true)
    }

    /**
     * 注销账号
     */
    fun cancelAccount(
        onSuccess: ((ZKResponse<Any>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).cancelAccount()
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * 更新用户信息
     */
    fun modifyUser(
        nickName: String?,
        birthday: String?,
        sex: Int,
        headImgUrl: String?,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // Every value is built with a template, so nothing here can throw. A null nickName,
        // birthday or headImgUrl is sent as the text null.
        val params = HashMap<String, String>().apply {
            put("nickName", "$nickName")
            put("birthday", "$birthday")
            put("sex", "$sex")
            put("headImgUrl", "$headImgUrl")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).modifyUser(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun getMusicResourceList(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        type: String?,
    ) {
        // Paging values go as text: page 2 of size 20 gives pageNum "2" and pageSize "20". sort is
        // always "2". keyword is added only when it is neither null nor empty, so an empty search
        // sends no keyword key.
        val params = HashMap<String, String>().apply {
            put("pageNum", "$pageNum")
            put("pageSize", "$pageSize")
            put("sort", "2")
            if (!keyword.isNullOrEmpty()) {
                put("keyword", keyword)
            }
        }
        // The result lands in musicListData, the same wrapper that getMyResourceList fills.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getMusicResourceList(params)
        }, musicListData)
    }

    fun getMyResourceList(
        pageNum: Int,
        pageSize: Int,
        keyword: String?,
        type: String?,
    ) {
        // Builds the same paging and keyword map as getMusicResourceList, but without the fixed
        // sort entry.
        val params = HashMap<String, String>().apply {
            put("pageNum", "$pageNum")
            put("pageSize", "$pageSize")
            if (!keyword.isNullOrEmpty()) {
                put("keyword", keyword)
            }
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getMyResourceList(params)
        }, musicListData)
    }

    fun getMusicResourceInfo(
        id: Int
    ) {
        // The id is sent as decimal text, and the reply fills musicInfoData.
        val params = HashMap<String, String>().apply {
            put("id", "$id")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getMusicResourceInfo(params)
        }, musicInfoData)
    }

    fun getKeypad() {
        // Sends no parameters; the returned list of strings fills keyPadData.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getKeypad()
        }, keyPadData)
    }

    fun addMusicResource(
        title: String,
        weblink: String?,
        piclink: String?,
        singer: String,
        type: Int,
        isPublic: Int,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // A null weblink or piclink is left out of the map rather than sent empty. singer is sent
        // under the key author, and type and isPublic go as decimal text.
        val params = HashMap<String, String>().apply {
            put("title", title)
            weblink?.let { put("weblink", it) }
            piclink?.let { put("piclink", it) }
            put("author", singer)
            put("type", "$type")
            put("isPublic", "$isPublic")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).addMusicResource(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun addMusicUse(
        id: Int?,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // id is nullable and templated, so a null id is sent as musicId "null" instead of failing
        // locally.
        val params = HashMap<String, String>().apply {
            put("musicId", "$id")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).addMusicUse(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun getUserInfo() {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getUserInfo()
        }, getDetailData)
    }

    fun updateKeypad(
        keys: List<String>,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // The API takes an ArrayList: any list is copied into one.
        val list = ArrayList(keys)
        // list is a separate copy taken before the request, so later changes the caller makes to
        // keys do not alter what is sent.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).updateKeypad(list)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * Unlike the other callback methods, this one takes onFail before onSuccess. Callers passing
     * lambdas by position must follow that order or name the arguments.
     */
    fun updateCollectionState(
        musicId: Int,
        state: Int,
        onFail: ((AppException) -> Unit)? = null,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null
    ) {
        // Both values are sent as decimal text; the state number is forwarded unchecked.
        val params = HashMap<String, String>().apply {
            put("musicId", "$musicId")
            put("state", "$state")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).updateCollectionState(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun recordUse(
        musicId: Int,
        playDuration: String,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // playDuration is forwarded exactly as given, with no formatting or validation here.
        val params = HashMap<String, String>().apply {
            put("musicId", "$musicId")
            put("playDuration", playDuration)
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).recordUse(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun updateTotalMusicResource(
        musicId: Int,
        title: String,
        weblink: String?,
        piclink: String?,
        singer: String,
        type: Int,
        isPublic: Int,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // Builds the same map as addMusicResource plus an id entry, with the same null-omission
        // for the two links and the same author key for singer.
        val params = HashMap<String, String>().apply {
            put("id", "$musicId")
            put("title", title)
            weblink?.let { put("weblink", it) }
            piclink?.let { put("piclink", it) }
            put("author", singer)
            put("type", "$type")
            put("isPublic", "$isPublic")
        }
        // Goes through updateTotalMusicResourceRequest with the finished map, instead of calling
        // ZKHomeApi here directly as the other methods do.
        request({
            updateTotalMusicResourceRequest(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun updateMusicResource(
        musicId: Int,
        isPublic: Int,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // Sends only id and isPublic, a subset of the map that updateTotalMusicResource builds.
        val params = HashMap<String, String>().apply {
            put("id", "$musicId")
            put("isPublic", "$isPublic")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).updateMusicResource(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    fun deleteMusicResource(
        musicId: Int,
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // The id is the only entry; the outcome is reported only through the callbacks.
        val params = HashMap<String, String>().apply {
            put("id", "$musicId")
        }
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).deleteMusicResource(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * 联系老师
     */
    fun contactTeacher(
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // contactTeacher, userAgreement and privacyPolicy take no arguments and return their reply
        // only through the callbacks, never through a wrapper field.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).contactTeacher()
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * 用户协议
     */
    fun userAgreement(
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).userAgreement()
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * 隐私协议
     */
    fun privacyPolicy(
        onSuccess: ((ZKResponse<String>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).privacyPolicy()
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }

    /**
     * 是否提审
     */
    fun getAudit(
        version: String,
        platform: String = "huawei",
        onSuccess: ((ZKResponse<Boolean>) -> Unit)? = null,
        onFail: ((AppException) -> Unit)? = null
    ) {
        // platform defaults to huawei when the caller gives none. Both values are sent as given,
        // without checks.
        val params = HashMap<String, String>().apply {
            put("version", version)
            put("platform", platform)
        }
        // The reply is typed as ZKResponse of Boolean, so onSuccess gets a boolean payload instead
        // of the string payload most other calls return.
        request({
            ZKHttpApi.INSTANCE.getApi(ZKHomeApi::class.java).getAudit(params)
        }, {
            onSuccess?.invoke(it)
        }, {
            onFail?.invoke(it)
        })
    }
}
