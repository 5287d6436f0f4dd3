/*
 * Asks the repository for CUSTOM-range statistics between the given dates, either of which may be
 * null.
 */
package app.checkout3

import app.period.DateRangeType
import java.util.Date

class CustomDateRangeLambda(
        val repository: OrderRepository,
        val startDate: Date?,
        val endDate: Date?
): () -> Any {
    override fun invoke(): Any = repository.computeStatistics(DateRangeType.CUSTOM, startDate, endDate)
}
