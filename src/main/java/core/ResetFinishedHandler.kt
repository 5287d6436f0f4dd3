package core

import app.multiaccount.StoreManager
import app.store4.StoreSession
import com.ecwid.android.EcwidApplication
import com.ecwid.android.utils.NonFatalExceptionsManager
import functions.ResultConsumer

/**
 * Runs after a session reset (Application.resetSession): a failure is reported; with [clearData]
 * the stored data is cleared and the store signed in again from its stored account, so the restart
 * opens it and syncs its data anew; then the app restarts.
 */
class ResetFinishedHandler(
    private val app: EcwidApplication,
    private val clearData: Boolean
) : ResultConsumer<Throwable?> {
    override fun accept(value: Throwable?) {
        value?.let(NonFatalExceptionsManager::reportNonFatal)
        if (clearData) {
            val storeId = StoreSession.account.getStoreId()
            app.clearAllData()
            StoreManager.switchStore(storeId)
        }
        app.restart()
    }
}
