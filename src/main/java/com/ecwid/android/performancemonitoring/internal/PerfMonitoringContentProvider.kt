/*
 * Sets up app-start and screen performance tracing from attachInfo, which the platform calls while
 * the app starts, before Application.onCreate. It first touches FirebasePerformance. It then
 * registers several activity lifecycle trackers, most of which share one PreCreateTracker, and
 * publishes the cold-start and hot-start trackers through ScreenTracker's static holders. Its
 * query, insert, update, delete and getType methods only return null or 0, so the provider serves
 * no data.
 */
package com.ecwid.android.performancemonitoring.internal

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.perf2.ScreenTracker
import runnables.ErrorReportRunnable
import com.google.firebase.perf.FirebasePerformance
import app.startup.ColdStartTracker
import app.startup.HotStartTracker
import app.onboarding2.AppStartTracer
import app.onboarding2.ForegroundTracer
import app.onboarding2.PostLaunchRunnable
import app.onboarding2.PreCreateTracker
import app.onboarding2.RecreationTracer

class PerfMonitoringContentProvider : ContentProvider() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun attachInfo(context: Context, info: ProviderInfo?) {
        super.attachInfo(context, info)

        // getInstance throws IllegalStateException when Firebase is not initialized; catching it
        // lets the tracker setup below go ahead.
        try {
            FirebasePerformance.getInstance()
        } catch (e: IllegalStateException) {
            // The failure is handed to the main thread after a delay
            Handler(Looper.getMainLooper()).postDelayed(ErrorReportRunnable(e, 2), 1000L)
        }

        // If the application context is not an Application, setup stops here and no tracker is
        // registered.
        val app = context.applicationContext as? Application ?: return
        val preCreate = PreCreateTracker(app)
        app.registerActivityLifecycleCallbacks(preCreate)
        // PostLaunchRunnable runs on the main thread once the current message has finished.
        Handler(Looper.getMainLooper()).post(PostLaunchRunnable(preCreate, 0))

        // ColdStartTracker, RecreationTracer and AppStartTracer get the same PreCreateTracker
        // instance, so they share its state, and lifecycle callbacks reach the trackers in the
        // order they were registered.
        val coldStart = ColdStartTracker(app, preCreate)
        app.registerActivityLifecycleCallbacks(coldStart)

        val fragmentTrace = HotStartTracker()
        app.registerActivityLifecycleCallbacks(fragmentTrace)

        app.registerActivityLifecycleCallbacks(ForegroundTracer())
        app.registerActivityLifecycleCallbacks(RecreationTracer(app, preCreate))
        app.registerActivityLifecycleCallbacks(AppStartTracer(app, preCreate))

        // The static holders are set last, once every tracker is registered.
        ScreenTracker.screenTraceHolder = coldStart
        ScreenTracker.fragmentTraceHolder = fragmentTrace
    }

    /**
     * All setup happens in attachInfo, so nothing is done here.
     */
    override fun onCreate(): Boolean {
        return false
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int {
        return 0
    }
}
