/*
 * Formats dates, times and date ranges as strings, and builds a summary list whose declared type
 * is always a successful Result2.
 */
package app.dateformat

import app.period.DateRange
import app.result2.Result2
import java.util.Date

interface DateFormatter {
    fun formatRange(start: Date, end: Date): String

    fun formatDate(date: Date): String

    fun formatTime(date: Date): String

    fun buildSummary(range: DateRange, items: List<DateRange>): Result2.Success<List<String>>
}
