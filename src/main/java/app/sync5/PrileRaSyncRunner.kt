/*
 * Runs the carts sync as a one-step chain. Pages from PrileRaFetcher are saved to the cart
 * repository, and the progress callback persists each chain state. After the sync, the
 * abandoned-sales stat gets the remote date.
 */
package app.sync5

import sync.SyncChain

class PrileRaSyncRunner(private val cancellable: SyncCancellable, private val listener: SyncService.SyncListener) : (SyncParams) -> Unit {
    override fun invoke(params: SyncParams) {
        SyncService.LOG.debug(
            "Abandoned carts sync started. Local date: {}, remote date: {}",
            params.localDate,
            params.remoteDate
        )
        SyncChain.Builder()
            .newStep(PrileRaFetcher(params))
            .withHandler(PrileRaStoreStep)
            .build()
            .progressCallback(PrileRaResultHandler(params))
            .addPostSyncAction(PrileRaCleanupAction(params))
            .runSync(
                cancellable,
                listener,
                params.syncState
            )
    }
}
