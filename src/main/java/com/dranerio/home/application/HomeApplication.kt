/*
 * Overrides both module init hooks with empty bodies, adding no startup work.
 */
package com.dranerio.home.application

import com.dranerio.common.base.application.ZKBaseApplication

class HomeApplication : ZKBaseApplication() {
    override fun initModuleApp() {

    }

    override fun initModuleAppData() {

    }

}
