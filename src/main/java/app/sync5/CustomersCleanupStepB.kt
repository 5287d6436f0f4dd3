/*
 * Records the sync's remote date as the categories stat, not the customers stat.
 */
package app.sync5

internal class CustomersCleanupStepB(private val params: SyncParams) : () -> Unit {
    override fun invoke() {
        SyncService.latestStatsStorage.categoriesStat.setValue(params.remoteDate)
    }
}
