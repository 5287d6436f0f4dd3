/*
 * After the carts sync, stores its remote date as the abandoned-sales stat.
 */
package app.sync5

class PrileRaCleanupAction(private val params: SyncParams) : () -> Unit {
    override fun invoke() {
        SyncService.latestStatsStorage.abandonedSalesStat.setValue(params.remoteDate)
    }
}
