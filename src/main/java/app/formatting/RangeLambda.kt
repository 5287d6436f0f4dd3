/*
 * Binds a range function to a fixed range and step, so it can run later with no arguments; each
 * invoke recomputes the result.
 */
package app.formatting

import app.period.DateRange as TimeRange

internal class RangeLambda(
    private val function: (TimeRange, Int) -> TimeRange,
    private val range: TimeRange, private val step: Int
) : () -> TimeRange {

    override operator fun invoke() = function(range, step)
}
