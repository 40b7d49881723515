package com.dranerio.home.bean

/**
 * Reply of the two uploads, {code, msg, data}; data is the URL of the stored file. It has a
 * no-arg constructor and setters because fastjson fills it.
 */
class HeaderResult {
    var code: Int = 0
    var msg: String = ""
    var data: String = ""
}
