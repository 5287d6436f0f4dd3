/*
 * Adapts the loader's lastSevenDays to a function of a range and an offset.
 */
package app.formatting

import app.period.DateRange as TimeRange

internal class LastSevenDaysRangeFunction(private val loader: DateRangeLoader) : (TimeRange, Int) -> TimeRange {

    override fun invoke(range: TimeRange, offset: Int): TimeRange = loader.lastSevenDays(offset, range)
}
