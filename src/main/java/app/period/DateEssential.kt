package app.period

import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Time zone and locale used for date calculations.
 * @property timeZone The time zone.
 * @property locale The locale.
 */
data class DateEssential(
    val timeZone: TimeZone,
    val locale: Locale
) {

    /**
     * Uses [locale] to determine whether Sunday
     * or Monday is the first day of the week.
     * @return true if Sunday is the first day of the week
     */
    fun isSundayFirstDay(): Boolean {
        // Only the locale decides this; timeZone plays no part. A week starting on Saturday also
        // gives false.
        return Calendar.getInstance(locale).firstDayOfWeek == Calendar.SUNDAY
    }
}
