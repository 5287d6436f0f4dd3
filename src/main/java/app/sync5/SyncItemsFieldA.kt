package app.sync5

import app.stats4.LatestStats

/**
 * Picks the products-updated value out of the latest stats.
 */
internal object SyncItemsFieldA : (LatestStats) -> Any? {
    override fun invoke(latestStats: LatestStats): Any? {
        return latestStats.productsUpdated

    }
}
