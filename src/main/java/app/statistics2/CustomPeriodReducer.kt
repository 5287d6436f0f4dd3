/*
 * A reducer that switches the statistics state to the CUSTOM period with the given start and end
 * dates. copy keeps the totals and slices.
 */
package app.statistics2

import app.period.DateRangeType
import java.util.Date

/**
 * Changes current period type and time range.
 */
internal class CustomPeriodReducer(
    private val startDate: Date,
    private val endDate: Date
) : (StoreStatisticsState) -> StoreStatisticsState {
    override fun invoke(state: StoreStatisticsState) =
        state.copy(period = DateRangeType.CUSTOM, periodStartDate = startDate, periodEndDate = endDate)

}
