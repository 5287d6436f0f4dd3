/*
 * Returns the stored customers stat date; the !! throws NullPointerException when none is stored.
 */
package app.sync5

import java.util.Date

internal object CustomersSupplier : () -> Date {
    override fun invoke(): Date {
        return SyncService.latestStatsStorage.customersStat.getValue()!!
    }
}
