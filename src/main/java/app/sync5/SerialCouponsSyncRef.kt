/*
 * Hands restoreOrRunSync the "coupons" key, ProductsLastSyncProvider, a LatestStatsDateSupplier
 * over ExtractCouponsUpdated, and a CouponsSyncStarter that shares the same cancellable and
 * listener.
 */
package app.sync5

import app.stats.LatestStatsDateSupplier

object SerialCouponsSyncRef : (SyncCancellable, SyncService.SyncListener) -> Unit {
    override fun invoke(cancellable: SyncCancellable, listener: SyncService.SyncListener) {
        SyncService.restoreOrRunSync(
            "coupons",
            ProductsLastSyncProvider,
            LatestStatsDateSupplier(
                ExtractCouponsUpdated
            ),
            cancellable,
            listener,
            CouponsSyncStarter(cancellable, listener)
        )
    }
}
