package helpers

import datetime.DateFactory
import java.util.Calendar
import java.util.Date

/**
 * Makes the date a date picker reports: the month counts from zero, as Calendar's does. The time
 * of day is the start of the day.
 */
class DefaultDateMaker : DateFactory {

    override fun makeDate(year: Int, month: Int, day: Int): Date =
        Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }.time
}
