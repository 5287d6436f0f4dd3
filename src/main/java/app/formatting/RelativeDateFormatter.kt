/*
 * Turns dates and ranges into display text. Spans of up to a day collapse to one date, longer ones
 * use the shared range formatter, and buildSummary labels each sub-range in a style chosen by the
 * length of the whole range.
 */
package app.formatting

import android.content.res.Resources
import app.dateformat.DateFormatter
import app.orderformat.AppFormatters
import app.period.DateRange as TimeRange
import app.result2.Result2
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.MutableInterval
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class RelativeDateFormatter : DateFormatter {
    /**
     * Taken from the system configuration once, at construction.
     */
    private val locale: Locale = Resources.getSystem().configuration.locales[0]

    override fun formatRange(startDate: Date, endDate: Date): String {
        // TimeUnit.DAYS.toHours(1) is 24, so a range of up to exactly 24 hours shows only its
        // start date. Longer ranges have the spaces around the en dash removed.
        return if (Hours.hoursBetween(DateTime(startDate), DateTime(endDate)).hours <= TimeUnit.DAYS.toHours(
                1
            )
        )
            formatDate(startDate)
        else
            AppFormatters.dateFormatter.formatDateRange(startDate, endDate)
                .replace(" – ", "–")
    }

    override fun formatDate(date: Date): String {
        AppFormatters
        val dateFormatter = AppFormatters.dateFormatter
        val patternId = dateFormatter.formatter.describeDaysSince(date).formattedValue
        // Falls back to the smart date format when the relative description is null.
        return patternId ?: dateFormatter.formatSmartDate(date)
    }

    override fun formatTime(date: Date): String {
        return AppFormatters.dateFormatter.run {
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date)
        }
    }

    override fun buildSummary(range: TimeRange, list: List<TimeRange>): Result2.Success<List<String>> {
        val start = DateTime(range.startDate)
        val end = DateTime(range.endDate)
        // The whole days between start and end choose one label style for every entry. For
        // example, a LAST_SEVEN_DAYS range spans six days and gets weekday names, a thirty-day
        // range gets month and day, and a range of one day or less gets empty labels.
        val days = Days.daysIn(MutableInterval(start, end)).days

        val weekdaysFormat = SimpleDateFormat("EEE", locale)
        val simpleDateFormat = SimpleDateFormat("MMM d", locale)
        val monthFormat = SimpleDateFormat("MMM", locale)
        val yearFormat = SimpleDateFormat("yyyy", locale)

        val result = list.map {
            when {
                days > 365 -> yearFormat.format(it.startDate)
                // Keeps only the month's first letter.
                days > 31 -> monthFormat.format(it.startDate)[0].toString()
                days > 6 -> simpleDateFormat.format(it.startDate)
                days > 1 -> weekdaysFormat.format(it.startDate)
                else -> ""
            }
        }

        return Result2.Success(result)
    }
}
