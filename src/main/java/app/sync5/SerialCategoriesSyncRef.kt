/*
 * Hands restoreOrRunSync the "categories" key, SyncStateProvider, a LatestStatsDateSupplier built
 * on FieldSelector, and a CategoriesSyncStarter that shares the same cancellable and listener.
 */
package app.sync5

import app.stats.LatestStatsDateSupplier

object SerialCategoriesSyncRef : (SyncCancellable, SyncService.SyncListener) -> Unit {
    override fun invoke(cancellable: SyncCancellable, listener: SyncService.SyncListener) {
        SyncService.restoreOrRunSync(
            "categories",
            SyncStateProvider,
            LatestStatsDateSupplier(
                FieldSelector
            ),
            cancellable,
            listener,
            CategoriesSyncStarter(cancellable, listener)
            )
    }
}
