package runnables

import com.ecwid.android.utils.NonFatalExceptionsManager

/**
 * A posted task the shrinker merged (one class, a case per caller). Only the performance
 * monitoring provider's case (2) is written: the failure it met while the app was starting is
 * reported as a non-fatal error, posted late enough for crash reporting to be set up.
 */
class ErrorReportRunnable(private val error: Throwable, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> NonFatalExceptionsManager.reportNonFatal(error)
        }
    }
}
