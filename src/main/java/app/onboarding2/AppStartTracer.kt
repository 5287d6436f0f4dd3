/*
 * Times the span from construction until the first activity resumes, then unregisters itself. The
 * trace is stopped only when that activity had no saved state and PreCreateTracker has seen a
 * pre-create callback.
 */
package app.onboarding2

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.perf.metrics.Trace

class AppStartTracer(
    private val application: Application,
    private val preCreateTracker: PreCreateTracker,
) : ActivityLifecycleAdapter() {
  private val configTrace = Trace.create("App configuring time").apply { start() }
  private var freshLaunch = true

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    freshLaunch = savedInstanceState == null
  }

  override fun onActivityPostResumed(activity: Activity) {
    super.onActivityPostResumed(activity)

    if (freshLaunch && preCreateTracker.preCreated) {
      configTrace.stop()
    }
    application.unregisterActivityLifecycleCallbacks(this)
  }
}
