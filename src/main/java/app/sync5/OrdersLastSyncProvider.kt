/*
 * Returns the stored orders stat date, and throws NullPointerException when it is null.
 */
package app.sync5

import java.util.Date

object OrdersLastSyncProvider : () -> Date {
    override operator fun invoke(): Date {
        return SyncService.latestStatsStorage.ordersStat.getValue()!!
    }
}
