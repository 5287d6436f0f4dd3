/*
 * Starts an orders sync. It first launches a status sync job, then runs a chain that handles
 * deleted string ids and then fetched pages, with CartsSyncNeededCheck as the jump condition.
 * Post-sync actions load and store the first 100 orders for the throttled window, unless this is
 * an initial sync or the sync was cancelled. They then record params.remoteDate as the orders
 * stat.
 */
package app.sync5

import app.orderstatus.data.SyncStatusesJob
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import sync.SyncChain

// Запускает цепочку обновления данных с сервера для заказов
class OrdersSyncStarter(
    private val cancellable: SyncCancellable,
    private val syncRunner: SyncService.SyncListener
) : (SyncParams) -> Unit {
    override fun invoke(params: SyncParams) {
        SyncService.LOG.debug("Orders sync started. Local date: {}, remote date: {}", params.localDate, params.remoteDate)
        val repository = SyncService.apiClient.value
        // The status job runs in the repository's coroutine scope and is not awaited, so the chain
        // below proceeds alongside it.
        repository.storage.scope.launch {
            val syncChangedStatuses = SyncStatusesJob(repository)
            syncChangedStatuses.sync()
        }
        val builder = SyncChain.Builder()
        builder.jumpCondition = CartsSyncNeededCheck(params)
        val chain = builder
            .newStep(DeletedStringIdsRequest(params))
            .addStep(DeletedStringIdsHandler)
            .newStep(ProductFetchRequest(params))
            .addStep(CollectionDeleteHandler)
            .build()
        chain.progressCallback = SyncCallbackHandler(params)
        chain.addPostSyncAction {
            if (!params.initialSync) {
                // Пауза перед загрузкой заказов
                runCatching { TimeUnit.SECONDS.sleep(3) }

                if (!cancellable.isCancelled()) {
                    val page = SyncService.ordersNetworkApi.getOrders(
                        params.throttledStartDate,
                        params.throttledEndDate,
                        0,
                        100
                    )
                    SyncService.ordersStorage.insertOrReplaceAll(page.items)
                }
            }
        }
        chain.addPostSyncAction { SyncService.latestStatsStorage.ordersStat.setValue(params.remoteDate) }
        chain.runSync(cancellable, syncRunner, params.syncState)
    }
}
