/*
 * Formats order dates and times for display, mostly through the DateFormatter taken from
 * UtilsModule and through Android's DateUtils for ranges. The constructor reads the application
 * context and that formatter once, calling checkInitialized before the formatter is read. The
 * order-date methods join a date part with a part whose spaces are made non-breaking, then fill
 * the order_date template.
 */
package app.orderformat

import android.text.format.DateUtils
import app.account2.ResourceStrings
import app.account2.UtilsModule
import app.contracts.DateFormatter
import app.resources.StringIds
import app.util2.DateUtils2
import com.ecwid.android.intercommunication.AbstractApplication
import java.util.Date
import org.joda.time.DateTime

class OrderDateFormatter {

    val context: AbstractApplication
    val formatter: DateFormatter

    init {
        val module = UtilsModule
        context = module.application
        module.checkInitialized()
        formatter = module.dateFormatter
    }

    fun formatDate(date: Date): String {
        return formatter.formatMonth(date)
    }

    /** [formatDate], under the name most callers use. */
    fun format(date: Date): String = formatDate(date)

    /**
     * Day counts come from DateUtils2.daysBetween. A single-day range ending today or up to three
     * days back is described relative to now. For example, a start and end on the same day two
     * days ago give daysBetween 0 and daysToToday 2. If describeDaysSince yields no text,
     * formatSmartDate is used instead. All other ranges go to DateUtils with abbreviated month
     * names.
     */
    fun formatDateRange(start: Date, end: Date): String {
        val daysBetween = DateUtils2.daysBetween(start, end)
        val daysToToday = DateUtils2.daysBetween(end, Date())
        val formattedDate = if (daysBetween == 0 && daysToToday >= 0 && daysToToday < 4) {
            formatter.describeDaysSince(end).formattedValue ?: formatSmartDate(end)
        } else {
            DateUtils.formatDateRange(context, start.time, end.time, DateUtils.FORMAT_ABBREV_MONTH)
        }
        return formattedDate
    }

    fun formatOrderDate(date: Date): String {
        val dateText = formatDate(date)
        val time = formatTimeNoBreak(date)
        return ResourceStrings.formatString(StringIds.order_date, dateText, time)
    }

    /**
     * Compares the calendar years of Joda local dates in the default time zone. Dates in the
     * current year use formatTime, and dates in any other year use formatMonth.
     */
    fun formatSmartDate(date: Date): String {
        val localDate = DateTime(date).toLocalDate()
        val now = DateTime().toLocalDate()
        val isThisYear = localDate.year == now.year
        return if (isThisYear) {
            formatter.formatTime(date)
        } else {
            formatter.formatMonth(date)
        }
    }

    fun formatShortDate(date: Date): String {
        return formatter.formatWeekday(date)
    }

    fun formatOrderDateShort(date: Date): String {
        val dateText = formatShortDate(date)
        val time = formatDateNoBreak(date)
        return ResourceStrings.formatString(StringIds.order_date, dateText, time)
    }

    /**
     * Replacing spaces with U+00A0 keeps the text from wrapping across lines when it is laid out.
     */
    fun formatDateNoBreak(date: Date): String {
        return formatter.formatShort(date).replace(' ', '\u00A0')
    }

    fun formatTimeNoBreak(date: Date): String {
        return formatter.formatLong(date).replace(' ', '\u00A0')
    }

    companion object {
        @JvmStatic
        fun preload() {}
    }

}
