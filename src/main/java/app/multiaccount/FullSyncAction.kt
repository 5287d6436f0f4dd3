/*
 * When fullSync is true, clears the sync flags and starts a background task through AsyncExecutor
 * with SyncCompletedCallback; onComplete runs in either case.
 */
package app.multiaccount

import app.camera.ActionCallbackAdapter
import app.util2.AsyncExecutor
import com.ecwid.android.EcwidApplication
import functions.ThrowingSupplier

internal class FullSyncAction(
    private val fullSync: Boolean,
    private val onComplete: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (fullSync) {
            // Start a full data sync in the background
            val app = EcwidApplication.instance
            val onSynced = SyncCompletedCallback()
            val syncManager = app.syncOptions
            // Both flags are lowered before the task is queued, so the task starts from a cleared
            // sync state.
            syncManager.syncRequested = false
            syncManager.syncInProgress = false
            AsyncExecutor.execute(
                ThrowingSupplier {
                    ActionCallbackAdapter(
                        app,
                        1
                    ).get()
                },
                onSynced
            )
        }
        // Runs right after the task is scheduled, so callers must not assume the sync has
        // finished.
        onComplete()
    }

}
