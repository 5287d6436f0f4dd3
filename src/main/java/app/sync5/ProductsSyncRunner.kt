/*
 * Runs the products sync as a chain gated by a jump condition from CouponsEmptyCheck. A
 * deleted-ids step is handled by ApplyDeletedIds, then a products page step is handled by
 * SyncResultHandler. SyncResultHandler2 saves each chain state, and the products stat receives the
 * remote date once the sync is done.
 */
package app.sync5

import sync.SyncChain

internal class ProductsSyncRunner(
    private val cancellable: SyncCancellable,
    private val listener: SyncService.SyncListener
) : (SyncParams) -> Unit {
    override fun invoke(params: SyncParams) {
        SyncService.LOG.debug(
            "Products sync started. Local date: {}, remote date: {}",
            params.localDate,
            params.remoteDate
        )
        SyncChain.Builder()
            .jumpCondition(CouponsEmptyCheck(params))
            .newStep(DeletedIdsPageFetcher(params))
            .withHandler(ApplyDeletedIds)
            .newStep(ProductsPageFetcher(params))
            .withHandler(SyncResultHandler)
            .build()
            .progressCallback(SyncResultHandler2(params))
            .addPostSyncAction(ProductsCleanupAction(params))
            .runSync(
                cancellable,
                listener,
                params.syncState
            )
    }
}
