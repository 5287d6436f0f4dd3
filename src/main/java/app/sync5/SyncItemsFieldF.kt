/*
 * Reads the abandoned-sales-updated date from latest stats; SerialPrileRaSyncRef uses it.
 */
package app.sync5

import app.stats4.LatestStats
import java.util.Date

internal object SyncItemsFieldF : (LatestStats) -> Date {
    override fun invoke(latestStats: LatestStats): Date {
        return latestStats.abandonedSalesUpdated

    }
}
