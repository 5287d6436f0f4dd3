/*
 * Returns the stored abandoned-sales stat date; the !! throws NullPointerException when it is
 * unset.
 */
package app.sync5

import java.util.Date

object PrileRaSupplier : () -> Date {
    override fun invoke(): Date {
        return SyncService.latestStatsStorage.abandonedSalesStat.getValue()!!
    }
}
