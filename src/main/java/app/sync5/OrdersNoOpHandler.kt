/*
 * Progress callback that does nothing with each SyncProgress it receives.
 */
package app.sync5

import sync.SyncProgress

internal object OrdersNoOpHandler : Function1<SyncProgress, Unit> {
    override fun invoke(syncProgress: SyncProgress) {

    }
}
