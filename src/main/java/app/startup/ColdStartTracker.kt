/*
 * Starts an app-load trace at construction. On the first activity about to be created, it tags the
 * trace Cold if that activity has no saved state and Warm if it has. The trace is not stopped
 * here.
 */
package app.startup

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.onboarding2.ActivityLifecycleAdapter
import app.onboarding2.PreCreateTracker

class ColdStartTracker(
    private val application: Application,
    internal val preCreateTracker: PreCreateTracker
) : ActivityLifecycleAdapter() {

    val loadTrace = AppLoadTrace()

    init {
        loadTrace.trace.start()
    }

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        loadTrace.trace.run {
            if (savedInstanceState == null) {
                putAttribute(
                    "StartType",
                    "Cold"
                )
            } else {
                putAttribute(
                    "StartType",
                    "Warm"
                )
            }
        }
        // Unregisters after this one callback, so only the first activity decides the start type.
        application.unregisterActivityLifecycleCallbacks(this)
    }
}
