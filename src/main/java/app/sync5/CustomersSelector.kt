/*
 * Reads the customers-updated date out of latest stats; SerialCustomersSyncRef passes it to
 * LatestStatsDateSupplier.
 */
package app.sync5

import app.stats4.LatestStats
import java.util.Date

internal object CustomersSelector : (LatestStats) -> Date {
    override fun invoke(latestStats: LatestStats): Date {
        return latestStats.customersUpdated
    }
}
