/*
 * Day-level helpers on Joda-Time and Calendar: clamping a Date to its day's bounds, counting days
 * between dates, reading the clock in a TimeUnit and copying Calendar fields.
 */
package app.util2

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalTime

object DateUtils2 {

    /**
     * Uses the default zone; milliseconds become 0, so 10:15 gives 23:59:59.000 of that day.
     */
    @JvmStatic
    @JvmOverloads
    fun endOfDay(date: Date): Date =
        DateTime(date.time).withTime(LocalTime(23, 59, 59)).toDate()

    @JvmStatic
    @JvmOverloads
    fun startOfDay(date: Date): Date =
        DateTime(date.time).withTimeAtStartOfDay().toDate()

    /**
     * Compares local dates in the default zone, ignoring time: 23:00 to 01:00 next day gives 1,
     * and a later Value gives a negative result.
     */
    @JvmStatic
    fun daysBetween(Value: Date, forDate: Date) =
        Days.daysBetween(
            DateTime(Value.time).toLocalDate(),
            DateTime(forDate.time).toLocalDate()
        ).days

    /**
     * Only the raw offset is used, so during daylight saving time a date near midnight can land on
     * another day.
     */
    fun daysBetweenInZone(Value: Date, forDate: Date, timeZone: TimeZone) =
        Days.daysBetween(
            DateTime(Value, DateTimeZone.forOffsetMillis(timeZone.rawOffset)).toLocalDate(),
            DateTime(forDate, DateTimeZone.forOffsetMillis(timeZone.rawOffset)).toLocalDate()
        ).days

    @JvmField
    val defaultUnit = TimeUnit.SECONDS

    @JvmStatic
    fun currentTimeIn(unit: TimeUnit) = unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS)

    // Copies the given calendar fields from source into a copy of Value, both read in timeZone
    fun copyFields(timeZone: TimeZone, Value: Date, source: Date, vararg fields: Int): Date {
        val calendar = Calendar.getInstance(timeZone)
        calendar.time = Value
        val sourceCalendar = Calendar.getInstance(timeZone)
        sourceCalendar.time = source
        fields.forEach {
            calendar.set(it, sourceCalendar.get(it))
        }
        return calendar.time
    }
}
