/*
 * Runs onFirstResume once per process, when the first activity resumes. onCreate registers the
 * application as its own activity lifecycle listener, and the resumedOnce flag stops later resumes
 * from calling the hook again. The other lifecycle callbacks do nothing.
 */
package com.ecwid.android

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.ecwid.android.intercommunication.AbstractApplication

/**
 * Application base that follows its activities' lifecycles and calls [onFirstResume] once per
 * process, when the first activity resumes.
 */
abstract class ActivityLifeCycleApplication : AbstractApplication(), Application.ActivityLifecycleCallbacks {
    private var resumedOnce = false

    abstract fun onFirstResume()

    override fun onCreate() {
        super.onCreate()
        // Without this registration, onActivityResumed is never called, so onFirstResume never
        // runs.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        if (!resumedOnce) {
            // The flag is set before the hook is called, so the hook runs at most once, even if it
            // throws.
            resumedOnce = true
            onFirstResume()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
