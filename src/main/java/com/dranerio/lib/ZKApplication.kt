/*
 * Forwards both module initialization hooks to each held module application, in array order.
 */
package com.dranerio.lib

import com.dranerio.common.base.application.ZKBaseApplication
import com.dranerio.home.application.HomeApplication

open class ZKApplication : ZKBaseApplication() {
    /**
     * A module added to this array receives both hooks.
     */
    private val moduleApps = arrayOf(
        HomeApplication()
    )

    override fun initModuleApp() {
        for (moduleApp in moduleApps) {
            moduleApp.initModuleApp()
        }
    }

    override fun initModuleAppData() {
        for (moduleApp in moduleApps) {
            moduleApp.initModuleAppData()
        }
    }
}
