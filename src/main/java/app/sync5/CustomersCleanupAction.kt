/*
 * After a customers sync, records the sync's remote date as the customers stat.
 */
package app.sync5

internal class CustomersCleanupAction(private val params: SyncParams) : () -> Unit {
    override fun invoke() {
        SyncService.latestStatsStorage.customersStat.setValue(params.remoteDate)
    }
}
