/*
 * Acts as the uncaught-exception handler and as an activity lifecycle listener. Resume and pause
 * callbacks keep track of the foreground activity, and every crash sets a stored crash flag for
 * the next session. Out-of-memory errors that carry a stack trace are reported to Crashlytics, the
 * tracked activity is finished, an alarm relaunches the splash screen and the process exits. All
 * other throwables go to previousHandler if one is set.
 */
package app.crash

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import app.multiaccount.PrefsManager
import app.util2.DateUtils2
import app.util2.SplashIntentLauncher
import com.ecwid.android.ui.skeleton.activity.BaseActivity
import logging.Logger2
import preferences.BooleanPreference
import com.google.firebase.crashlytics.FirebaseCrashlytics
import tracking.ActivityTracker
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

class CrashHandler(
        private val context: Context,
        @JvmField val logger: Logger2
) : Thread.UncaughtExceptionHandler, BaseActivity.LifecycleListener {

    /**
     * Lazy, so preferences are first read when the Application reads the last session's flag
     * or a crash is handled.
     */
    @JvmField val preferences: Lazy<CrashSessionState> = lazy { CrashSessionState() }
    private val activityHolder = ActivityTracker()
    @JvmField var previousHandler: Thread.UncaughtExceptionHandler? = null

    /** Set by the Application at start from the flag the last session left. */
    @JvmField var isLastSessionFinishedWithCrash = false
    private var handlingCrash = false

    /**
     * Any filter returning true sends the crash down the restart path; the list holds only the
     * out-of-memory check.
     */
    private val crashFilters = listOf(::isOutOfMemoryCrash)

    override fun onActivityResumed(activity: BaseActivity) {
        activityHolder.activity = activity
    }

    override fun onActivityPaused(activity: BaseActivity) {
        activityHolder.compareAndSet(activity, null)
    }

    override fun uncaughtException(thread: Thread, e: Throwable) {
        // Set for every uncaught exception, filtered or not, before any other work.
        preferences.value.isCrashedLastSession = true
        logger.info("uncaughtException($thread, $e)")
        if (crashFilters.any { filter -> filter(thread, e) }) {
            // report crash
            FirebaseCrashlytics.getInstance().recordException(e)

            // close the current screen and schedule an immediate restart from the splash screen
            activityHolder.activity?.finish()
            val intent = SplashIntentLauncher().createIntent()
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // RTC at the current time makes the alarm due at once, so the splash launch runs after
            // the process has exited.
            alarmManager.set(AlarmManager.RTC, DateUtils2.currentTimeIn(TimeUnit.MILLISECONDS), pendingIntent)

            // Filtered crashes never reach previousHandler.
            exitProcess(1)
        }
        // Unfiltered crashes reach the previous handler; with none set, the exception is only
        // logged here.
        previousHandler?.uncaughtException(thread, e)
    }

    private fun isOutOfMemoryCrash(thread: Thread, e: Throwable): Boolean {
        // An OutOfMemoryError with an empty stack trace is not filtered and goes to the previous
        // handler.
        return e is OutOfMemoryError && e.stackTrace.isNotEmpty()
    }

    class CrashSessionState {
        var isCrashedLastSession: Boolean by BooleanPreference(
                PrefsManager.getPrefs(PrefsManager.PrefsName.DEFAULT), "is_crashed_last_session", false)
    }
}
