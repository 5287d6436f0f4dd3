/*
 * Supplies the stored categories stat date; a null value throws NullPointerException.
 */
package app.sync5

import java.util.Date

object SyncStateProvider : () -> Date {
    override fun invoke() = SyncService.latestStatsStorage.categoriesStat.getValue()!!


}
