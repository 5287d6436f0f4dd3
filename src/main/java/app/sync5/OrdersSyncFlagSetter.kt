/*
 * On any progress event, marks the shared sync flags active and stops the orders trace, both under
 * the flags' lock.
 */
package app.sync5

import sync.SyncProgress

internal object OrdersSyncFlagSetter : Function1<SyncProgress, Unit> {
    override fun invoke(syncProgress: SyncProgress) {
        synchronized(SyncService.syncFlags) {
            SyncService.syncFlags.active = true
            SyncService.syncFlags.stopTrace("orders")
        }
    }
}
