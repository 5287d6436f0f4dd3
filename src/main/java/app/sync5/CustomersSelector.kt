package app.sync5

import app.stats4.LatestStats

/**
 * Picks the customers-updated value out of the latest stats.
 */
internal object CustomersSelector : (LatestStats) -> Any? {
    override fun invoke(latestStats: LatestStats): Any? {
        return latestStats.customersUpdated
    }
}
