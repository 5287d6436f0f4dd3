/*
 * Times the return to the foreground. Once any activity has stopped, a start that begins while no
 * activities are started opens a trace, and the next post-resume closes it. startedCount tracks
 * started activities, and the first cold start is skipped because hasStopped is still false then.
 */
package app.onboarding2

import android.app.Activity
import com.google.firebase.perf.metrics.Trace

class ForegroundTracer : ActivityLifecycleAdapter() {
  private var foregroundTrace: Trace? = null
  private var startedCount = 0
  private var hasStopped = false

  override fun onActivityPreStarted(activity: Activity) {
    super.onActivityPreStarted(activity)
    val showingForTheFirstTime = hasStopped && startedCount == 0
    if (showingForTheFirstTime) {
      foregroundTrace = Trace.create("Entering foreground").apply { start() }
    }
    startedCount++
  }

  override fun onActivityPostResumed(activity: Activity) {
    super.onActivityPostResumed(activity)
    foregroundTrace?.stop()
    foregroundTrace = null
  }

  override fun onActivityStopped(activity: Activity) {
    hasStopped = true
    startedCount--
  }
}
