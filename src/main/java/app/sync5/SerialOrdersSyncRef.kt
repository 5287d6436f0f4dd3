/*
 * Subscribes to the listener's progress stream with a no-op progress handler, an error handler
 * that ignores failures and a PrecomputeAction. It then restores or runs the orders sync under the
 * "orders" key.
 */
package app.sync5

import app.coupons.handlers.ConditionalFunctionConsumer
import app.categories.FunctionConsumer
import app.stats.LatestStatsDateSupplier

object SerialOrdersSyncRef : (SyncCancellable, SyncService.SyncListener) -> Unit {
    override fun invoke(cancellable: SyncCancellable, listener: SyncService.SyncListener) {
        // Listen to the sync progress before the orders sync starts
        listener.progressStream
            .subscribe(
                FunctionConsumer(1, OrdersNoOpHandler),
                ConditionalFunctionConsumer(1, ErrorIgnoringHandler),
                PrecomputeAction()
            )
        // OrdersSyncStarter receives the same cancellable and listener whose progress stream was
        // subscribed to above.
        SyncService.restoreOrRunSync(
            "orders",
            OrdersLastSyncProvider,
            LatestStatsDateSupplier(ExtractDataField),
            cancellable,
            listener,
            OrdersSyncStarter(cancellable, listener)
        )
    }
}
