/*
 * Adapts the loader's today to a function of a range and an offset.
 */
package app.formatting

import app.period.DateRange as TimeRange

internal class TodayRangeFunction(private val loader: DateRangeLoader) : (TimeRange, Int) -> TimeRange {

    override fun invoke(range: TimeRange, offset: Int): TimeRange = loader.today(offset, range)
}
