/*
 * Returns the orders updated date held in a LatestStats snapshot.
 */
package app.sync5

import app.stats4.LatestStats
import java.util.Date

object ExtractDataField : (LatestStats) -> Date {
    override operator fun invoke(stats: LatestStats): Date {
        return stats.ordersUpdated
    }
}
