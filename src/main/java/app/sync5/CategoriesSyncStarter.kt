/*
 * Runs one categories sync pass through a two-step chain: CategoriesFetchStep fetches, then
 * CategoriesStoreStep stores using the given SyncParams. A progress callback and two post-sync
 * actions, all bound to the same params, are attached before the chain is started.
 */
package app.sync5

import sync.SyncChain

class CategoriesSyncStarter(
    private val owner: SyncCancellable,
    private val listener: SyncService.SyncListener
) :
    Function1<SyncParams, Unit> {

    override fun invoke(c: SyncParams) {
        SyncService.LOG.debug("Categories sync started. Local date: {}, remote date: {}", c.localDate, c.remoteDate)
        val chain = SyncChain.Builder()
                .newStep(CategoriesFetchStep)
                .step(CategoriesStoreStep(c))
                .build()
                .apply {
                    progressCallback = CouponsResultHandler(c)
                    addPostSyncAction(RemoveOutdatedRecordsAction(c))
                    addPostSyncAction(CustomersCleanupStepB(c))
                }
        // The chain reports to the caller's owner and listener and works against the params'
        // syncState.
        chain.runSync(owner, listener, c.syncState)
    }
}
