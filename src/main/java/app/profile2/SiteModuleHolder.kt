/*
 * Keeps one shared SiteModule and initializes its dispatcher when the object is created.
 */
package app.profile2

import app.listener2.ActivityProvider

object SiteModuleHolder {
    @JvmField
    var activityProvider: ActivityProvider? = null

    @JvmStatic
    val module = SiteModule().also { it.initDispatcher() }
}
