/*
 * Adapts the loader's thisMonth to a function of a range and an offset.
 */
package app.formatting

import app.period.DateRange as TimeRange

internal class ThisMonthRangeFunction(private val loader: DateRangeLoader) : (TimeRange, Int) -> TimeRange {

    override fun invoke(range: TimeRange, offset: Int): TimeRange = loader.thisMonth(offset, range)
}
