/*
 * Maps a range and a step offset to a new range by passing both to the loader's customRange.
 */
package app.formatting

import app.period.DateRange as TimeRange

internal class ByStepRangeFunction(private val loader: DateRangeLoader) : (TimeRange, Int) -> TimeRange {

    override fun invoke(range: TimeRange, offset: Int): TimeRange = loader.customRange(offset, range)
}
