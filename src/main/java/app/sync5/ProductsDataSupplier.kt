/*
 * Returns the stored products stat date; the !! throws NullPointerException when none is stored.
 */
package app.sync5

import java.util.Date

object ProductsDataSupplier : () -> Date {
    override fun invoke(): Date {
        return SyncService.latestStatsStorage.productsStat.getValue()!!
    }
}
