/*
 * Adapts the loader's lastThirtyDays to a function of a range and an offset.
 */
package app.formatting

import app.period.DateRange as TimeRange

internal class LastThirtyDaysRangeFunction(private val loader: DateRangeLoader) : (TimeRange, Int) -> TimeRange {

    override fun invoke(range: TimeRange, offset: Int): TimeRange = loader.lastThirtyDays(offset, range)
}
