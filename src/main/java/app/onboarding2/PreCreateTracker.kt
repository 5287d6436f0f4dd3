/*
 * Records whether any activity has reached the pre-create callback; the flag is never reset, and
 * the tracers check it when an activity resumes.
 */
package app.onboarding2

import android.app.Activity
import android.app.Application
import android.os.Bundle

class PreCreateTracker(
    val application: Application,
) : ActivityLifecycleAdapter() {
  var preCreated = false

  override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    super.onActivityPreCreated(activity, savedInstanceState)
    preCreated = true
  }
}
