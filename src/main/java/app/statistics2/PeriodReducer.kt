/*
 * A reducer that replaces only the period type; the dates and figures stay as they were.
 */
package app.statistics2

import app.period.DateRangeType

/**
 * Changes period type.
 */
internal class PeriodReducer(private val period: DateRangeType) : (StoreStatisticsState) -> StoreStatisticsState {
    override fun invoke(state: StoreStatisticsState) = state.copy(period = period)
}
