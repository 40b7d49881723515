package com.dranerio.home.bean

/**
 * Reply of the two uploads, {code, msg, data}; the app reads only data, the URL of the stored
 * file. It has a no-arg constructor and a setter because fastjson fills it.
 */
class HeaderResult {
    var data: String = ""
}
