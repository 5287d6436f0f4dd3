/*
 * Restores or runs the carts sync. It gives restoreOrRunSync the stored abandoned-sales date from
 * PrileRaSupplier, the abandoned-sales date from latest stats, and PrileRaSyncRunner.
 */
package app.sync5

import app.stats.LatestStatsDateSupplier

object SerialPrileRaSyncRef : (SyncCancellable, SyncService.SyncListener) -> Unit {
    override fun invoke(cancellable: SyncCancellable, listener: SyncService.SyncListener) {
        SyncService.restoreOrRunSync(
            "carts",
            PrileRaSupplier,
            LatestStatsDateSupplier(SyncItemsFieldF),
            cancellable,
            listener,
            PrileRaSyncRunner(cancellable, listener)
        )
    }
}
