/*
 * Works out the start date for a preset range, ends every range at the end of today, and asks the
 * repository for statistics over that span.
 */
package app.checkout3

import app.date.DateUtils2
import app.period.DateRangeType
import app.util2.DateUtils2 as DateTimeUtils
import java.util.Calendar
import java.util.Date

class OrderDateRangeLambda(
        val repository: OrderRepository,
        val dateRange: DateRangeType
): () -> Any {
    override fun invoke(): Any {
        val startDate =
                when (dateRange) {
                    DateRangeType.TODAY -> DateUtils2.startOfToday()
                    DateRangeType.THIS_WEEK -> {
                        val calendar = Calendar.getInstance()
                        // Calendar moves to the given weekday within the current week, as bounded
                        // by the calendar's first day of week.
                        calendar.set(Calendar.DAY_OF_WEEK, DateUtils2.FIRST_DAY_OF_WEEK)
                        // setMinTime is applied to the calendar before its time is read, for the
                        // week, month and year starts alike.
                        DateUtils2.setMinTime(calendar)
                        calendar.time
                    }
                    DateRangeType.THIS_MONTH -> { //FIRST DAY OF THE MONTH
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.DAY_OF_MONTH, 1)
                        DateUtils2.setMinTime(calendar)
                        calendar.time
                    }
                    DateRangeType.THIS_YEAR -> { //FIRST DAY OF THE YEAR
                        val calendar = Calendar.getInstance()
                        calendar.set(Calendar.DAY_OF_YEAR, 1)
                        DateUtils2.setMinTime(calendar)
                        calendar.time
                    }
                    // Six days back plus today makes seven days; if today is the 10th, the range
                    // starts on the 4th.
                    DateRangeType.LAST_SEVEN_DAYS -> DateUtils2.startOfDayAfterDays(-6)
                    // Twenty-nine days back plus today makes thirty days.
                    DateRangeType.LAST_THIRTY_DAYS -> DateUtils2.startOfDayAfterDays(-29)
                    // The epoch, so the lifetime range covers every order.
                    DateRangeType.LIFETIME -> Date(0)
                    else -> DateUtils2.now()
                }
        // endOfDay comes from the util2 DateUtils2 imported as DateTimeUtils, not from the
        // app.date DateUtils2 used for the start dates.
        val endDate = DateTimeUtils.endOfDay(Date())
        return repository.computeStatistics(dateRange, startDate, endDate)
    }
}
