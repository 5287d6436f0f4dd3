package core

import com.ecwid.android.EcwidApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import functions.ResultConsumer

/**
 * Runs after a logout's closing step: a failure is reported, then the app restarts on the splash
 * as after a logout.
 */
class SessionCloseErrorHandler(private val app: EcwidApplication) : ResultConsumer<Throwable?> {
    override fun accept(value: Throwable?) {
        value?.let(NonFatalExceptionsManager::reportNonFatal)
        app.restart(true)
    }
}
