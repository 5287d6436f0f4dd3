/*
 * Runs the customers sync as a two-step chain: a page of deleted customer ids is fetched and
 * removed locally, then customer pages are fetched and inserted or replaced. The progress callback
 * saves each chain state, and the post-sync action stamps the customers stat with the remote date,
 * all starting from params.syncState.
 */
package app.sync5

import sync.SyncChain

internal class CustomersSyncRunner(
    private val cancellable: SyncCancellable,
    private val listener: SyncService.SyncListener
) : Function1<SyncParams, Unit> {
    override fun invoke(params: SyncParams) {
        SyncService.LOG.debug(
            "Customers sync started. Local date: {}, remote date: {}",
            params.localDate,
            params.remoteDate
        )

        SyncChain.Builder()
            .jumpCondition(ProductsEmptyCheck(params))
            .newStep(DeletedIdsFetcher(params))
            .withHandler(CustomersPersistStep)
            .newStep(CustomersFetchStep(params))
            .withHandler(CustomersRemoveStep)
            .build()
            .progressCallback(CustomersResultHandler(params))
            .addPostSyncAction(CustomersCleanupAction(params))
            .runSync(
                cancellable,
                listener,
                params.syncState
            )
    }
}
