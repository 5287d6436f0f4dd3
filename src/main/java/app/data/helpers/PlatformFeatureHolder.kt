/*
 * Holds one store, with its dispatcher set up when the object is first used; activityProvider must
 * be set before it is read.
 */
package app.data.helpers

import app.listener2.ActivityProvider

object PlatformFeatureHolder {
    lateinit var activityProvider: ActivityProvider

    val feature: PlatformFeature = PlatformFeature().also {
        it.initDispatcher()
    }
}
