/*
 * After the products sync, stores its remote date as the products stat.
 */
package app.sync5

internal class ProductsCleanupAction(private val params: SyncParams) : () -> Unit {
    override fun invoke() {
        SyncService.latestStatsStorage.productsStat.setValue(params.remoteDate)
    }
}
