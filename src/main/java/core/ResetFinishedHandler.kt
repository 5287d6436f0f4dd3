package core

import com.ecwid.android.EcwidApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import functions.ResultConsumer

/**
 * Runs after a session reset (Application.resetSession): a failure is reported; with [clearData]
 * the stored data is cleared; then the app restarts.
 */
class ResetFinishedHandler(
    private val app: EcwidApplication,
    private val clearData: Boolean
) : ResultConsumer<Throwable?> {
    override fun accept(value: Throwable?) {
        value?.let(NonFatalExceptionsManager::reportNonFatal)
        if (clearData) {
            app.clearAllData()
        }
        app.restart()
    }
}
