/*
 * Contract for turning nullable dates into short, long, weekday, month, year and time strings. It
 * also turns a date into a day count paired with an optional formatted text.
 */
package app.contracts

import java.util.Date

interface DateFormatter {
    fun formatShort(date: Date?): String

    fun formatLong(date: Date?): String

    fun formatWeekday(date: Date?): String

    fun formatMonth(date: Date?): String

    fun formatYear(date: Date?): String

    fun formatTime(date: Date?): String

    fun describeDaysBetween(date: Date?): NamedDateResult

    fun describeDaysSince(date: Date?): NamedDateResult

    data class NamedDateResult(
        val daysBetween: Int,
        val formattedValue: String?,
    )
}
