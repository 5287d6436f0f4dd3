/*
 * Counts resumed activities to detect a return from the background. After a stop with none
 * resumed, the next activity about to start opens a trace tagged Hot, held in currentTrace until
 * any activity pauses.
 */
package app.startup

import android.app.Activity
import app.onboarding2.ActivityLifecycleAdapter

class HotStartTracker : ActivityLifecycleAdapter() {

    private var wasStopped = false
    private var resumedCount: Int = 0
    var currentTrace: AppLoadTrace? = null

    override fun onActivityPaused(activity: Activity) {
        resumedCount--
        currentTrace = null
    }

    override fun onActivityPreStarted(activity: Activity) {
        super.onActivityPreStarted(activity)

        val noneResumed = resumedCount == 0
        // Resuming clears wasStopped, so a trace starts once per return, not for every activity
        // started before the first resume.
        if (wasStopped && noneResumed) {
            val loadTrace = AppLoadTrace().also { this.currentTrace = it }
            loadTrace.trace.run {
                start()
                putAttribute(
                    "StartType",
                    "Hot"
                )
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedCount++
        wasStopped = false
    }

    override fun onActivityStopped(activity: Activity) {
        if (resumedCount == 0) {
            wasStopped = true
        }
    }
}
