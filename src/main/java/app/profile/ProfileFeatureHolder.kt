/*
 * Holds one shared ProfileFeature, initialised on first companion access, plus a settable activity
 * provider.
 */
package app.profile

import app.listener2.ActivityProvider

class ProfileFeatureHolder private constructor() {
    companion object {
        val feature = ProfileFeature().apply { initDispatcher() }
        var activityProvider: ActivityProvider? = null
    }
}
