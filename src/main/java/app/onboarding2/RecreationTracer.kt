/*
 * Times the span from construction until the first activity resumes, counting it only when that
 * activity is restored from saved state, then unregisters itself.
 */
package app.onboarding2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.perf.metrics.Trace

class RecreationTracer(
    private val application: Application,
    private val preCreateTracker: PreCreateTracker,
) : ActivityLifecycleAdapter() {
  private val recreateTrace = Trace.create("Recreating from cache").apply { start() }
  private var restored = false

  override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    super.onActivityPreCreated(activity, savedInstanceState)
    // Set on each pre-create, so it reflects the activity that resumes next.
    restored = savedInstanceState != null
  }

  override fun onActivityPostResumed(activity: Activity) {
    super.onActivityPostResumed(activity)
    // Both conditions have to hold; after a fresh launch the trace is never stopped before the
    // tracer unregisters.
    if (restored && preCreateTracker.preCreated) {
      recreateTrace.stop()
    }
    // Stop the tracking once the first activity is resumed.
    application.unregisterActivityLifecycleCallbacks(this)
  }
}
