/*
 * An immutable snapshot of the statistics: the chosen period, its date range, totals and per-slice
 * series. Defaults are LIFETIME, the creation time for both dates, zero totals and empty lists.
 * initFromPreferences restores only the period and dates; every figure starts at its default.
 */
package app.statistics2

import app.multiaccount.PrefsManager
import app.period.DateRangeType
import product.wizard.MoneyUtils
import java.util.Date

data class StoreStatisticsState(
    val period: DateRangeType = DateRangeType.LIFETIME,
    val periodStartDate: Date = Date(),
    val periodEndDate: Date = Date(),
    val revenue: Double = 0.0,
    val orders: Long = 0,
    val slicedRevenue: List<Double> = emptyList(),
    val slicedOrders: List<Long> = emptyList()
) {
    companion object {
        /**
         * Restores the period and its date range saved in preferences.
         */
        fun initFromPreferences(): StoreStatisticsState {
            val defaultState = StoreStatisticsState()
            val sp = PrefsManager.getPrefs(PrefsManager.PrefsName.STORE_STATISTICS)
            val savedPeriod = sp.getString("selected_period", null)
            return StoreStatisticsState().copy(
                period = DateRangeType.values().find { value -> value.name == savedPeriod } ?: defaultState.period,
                periodStartDate = MoneyUtils.readDate(sp, "period_start_date") ?: defaultState.periodStartDate,
                periodEndDate = MoneyUtils.readDate(sp, "period_end_date") ?: defaultState.periodEndDate
            )
        }
    }
}
