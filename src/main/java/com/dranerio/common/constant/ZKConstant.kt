/*
 * App-wide constant values grouped in nested objects: analytics and WeChat settings, string keys
 * under SP, the two agreement page addresses, and host settings under ZKHost. Every member outside
 * ZKHost is a compile-time const, while ZKHost is mostly mutable vars that can be reassigned at
 * runtime.
 */
package com.dranerio.common.constant

/**
 * 常量
 */
object ZKConstant {

    object UMENG {

        const val APP_KEY = "" //友盟appKey

        const val CHANNEL = "generalKnowledge"
    }

    object WX {

        const val APP_ID = "YOUR_WECHAT_APP_ID"
    }

    object SP {

        const val FLAVOR = "FLAVOR" //构建的渠道

        const val USER = "USER"

        const val PLAY_TYPE = "playType"

        const val IS_LOGIN = "isLogin"

        const val SPEED_ADJUSTMENT = "speedAdjustment"

        const val SID = "sid"

        const val DEV_SID = "devSid"

        const val AGREE_PROTOCOL = "agreeProtocol"

        const val LAST_RENEWAL_TIME = "lastRenewalTime"

        const val UPDATE_INFO = "updateInfo"

        const val LAST_UPDATE_TIME = "lastUpdateTime" //上一次版本更新时间

        const val PROXIES_ALLOWED = "proxies_allowed"

        const val SELECT_LEVEL = "selectLevel"

        const val FONT_SIZE = "fontSize" //字体大小设置
    }

    const val USER_AGREEMENT = "https://static.example/web/html/pinaoUserAgreement.html" //用户协议

    const val PRIVACY_AGREEMENT = "https://static.example/web/html/pianoPrivacyAgreement.html" //隐私协议


    object ZKHost {

        //测试环境
        var TEST_HOST = "https://api.example/music"

        //正式环境
        var RELEASE_HOST = "https://api.example/music/"

        var TEST = "TEST"

        var RELEASE = "RELEASE"

        var APP_HOST = ""

        var UPLOAD_RECORD = ""

        var UPLOAD_HEADER = ""

        var UPLOAD_MUSIC = ""

        /**
         * Unlike its mutable neighbours this is const, so it can be used in annotations and other
         * compile-time contexts.
         */
        const val API_HOST_KEY = "apiHost"
    }
}
