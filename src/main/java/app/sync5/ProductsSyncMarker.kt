/*
 * When the products sync reports progress, sets the shared sync flags active and stops the
 * "products" trace while holding a lock on those flags.
 */
package app.sync5

import sync.SyncProgress

object ProductsSyncMarker : (SyncProgress) -> Unit {
    override fun invoke(p: SyncProgress) {
        SyncService.syncFlags.apply {
            synchronized(this) {
                active = true
                stopTrace("products")
            }
        }
    }

}
