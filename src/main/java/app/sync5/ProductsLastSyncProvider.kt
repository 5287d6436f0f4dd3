/*
 * Returns the stored discount coupons stat date, and throws when it is null.
 */
package app.sync5

import java.util.Date

object ProductsLastSyncProvider : () -> Date {
    override operator fun invoke(): Date {
        return SyncService.latestStatsStorage.discountCouponsStat.getValue()!!
    }
}
