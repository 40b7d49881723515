/*
 * Holds request codes; PULSE_ISSUE_SELECT_SITE is a var, so it can be reassigned at runtime.
 */
package com.dranerio.common.constant

object ZKRequestCode {

    /***
     * 选择site的请求码
     */
    var PULSE_ISSUE_SELECT_SITE = 0x100000
}
