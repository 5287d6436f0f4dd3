package app.sync5

import app.stats4.LatestStats

/**
 * Picks the abandoned-sales-updated value out of the latest stats.
 */
internal object SyncItemsFieldF : (LatestStats) -> Any? {
    override fun invoke(latestStats: LatestStats): Any? {
        return latestStats.abandonedSalesUpdated

    }
}
