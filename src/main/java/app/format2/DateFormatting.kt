/*
 * Formats dates with account-chosen patterns and labels short day intervals. datePattern and
 * timePattern start with defaults and are replaced only by applySettings. Each formatting call
 * builds a new SimpleDateFormat, so calls share no formatter state. Each call uses either the
 * device default time zone or the zone from TimeZoneProvider, and the method names do not always
 * match the pattern they use.
 */
package app.format2

import app.account.settings2.AccountSettings
import app.account.settings2.DateFormat2
import app.account.settings2.TimeFormat
import app.account2.ResourceStrings
import app.config.TimeZoneProvider
import app.contracts.DateFormatter
import app.contracts.DateFormatter.NamedDateResult
import app.formatting2.EventAwareFormatter
import app.resources.StringIds
import app.util2.DateUtils2
import com.google.android.play.core.appupdate.d_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.apache.commons.lang3.StringUtils

@Suppress("MemberVisibilityCanBePrivate")
object DateFormatting : EventAwareFormatter<Date>(), DateFormatter
{
    var datePattern = DateFormat2.DD_MM_YYYY.format
    var timePattern = TimeFormat.HH12_MM_COLON.format

    init
    {
        subscribe()
    }

    // Uses the date pattern with the device locale and the device default time zone.
    fun formatDefault(date: Date?): String
    {
        val df = SimpleDateFormat(datePattern, Locale.getDefault())
        df.timeZone = TimeZone.getDefault()
        return df.format(date)
    }

    // Uses the time pattern in the TimeZoneProvider zone, not the device zone.
    override fun formatShort(date: Date?): String
    {
        return formatWithPattern(timePattern, date)
    }

    // Uses the same time pattern, but with the US locale and the device zone, so AM/PM markers and
    // names are English whatever the device language.
    override fun formatLong(date: Date?): String
    {
        val df = SimpleDateFormat(timePattern, Locale.US)
        df.timeZone = TimeZone.getDefault()
        return df.format(date)
    }

    // Uses the date pattern; it differs from formatDefault only in taking the provider's time
    // zone.
    override fun formatWeekday(date: Date?): String
    {
        return formatWithPattern(datePattern, date)
    }

    override fun formatMonth(date: Date?): String
    {
        return formatDefault(date)
    }

    // Formats the full weekday name in the provider's zone, passes it through d_2.i, then
    // upper-cases the first character.
    override fun formatYear(date: Date?): String
    {
        return StringUtils.capitalize(d_2.i(formatWithPattern("EEEE", date)))
    }

    override fun formatTime(date: Date?): String
    {
        // Day-then-month is used for Russian and month-then-day for other languages; no zone is
        // set, so the formatter's default applies.
        val pattern = if (Locale.getDefault().language == "ru") "dd MMM" else "MMM dd"
        return SimpleDateFormat(pattern, Locale.getDefault()).format(date)
    }

    fun formatWithPattern(pattern: String, date: Date?): String
    {
        val timeZone = TimeZoneProvider.current.getTimeZone()
        val df = SimpleDateFormat(pattern, Locale.getDefault())
        df.timeZone = timeZone
        return df.format(date)
    }

    override fun formatValue(value: Date): String
    {
        return formatDefault(value)
    }

    // date must be non-null, because the !! throws NullPointerException. Days are counted in the
    // provider's zone up to now.
    override fun describeDaysSince(date: Date?): NamedDateResult
    {
        val now = Date()
        val days = DateUtils2.daysBetweenInZone(date!!, now, TimeZoneProvider.current.getTimeZone())
        val label = dayIntervalLabel(days)
        return NamedDateResult(days, label)
    }

    // This is like describeDaysSince, but it counts days with DateUtils2.daysBetween, which takes
    // no zone argument.
    override fun describeDaysBetween(date: Date?): NamedDateResult
    {
        val now = Date()
        val days = DateUtils2.daysBetween(date!!, now)
        val label = dayIntervalLabel(days)
        return NamedDateResult(days, label)
    }

    // Only counts 0 to 3 get a label; for example, 2 gives the two-days-ago string, and 5 or a
    // negative count gives null, which callers must handle.
    fun dayIntervalLabel(daysCount: Int): String?
    {
        return when (daysCount)
        {
            0 -> ResourceStrings.getStringRes(StringIds.days_interval_today)
            1 -> ResourceStrings.getStringRes(StringIds.days_interval_yesterday)
            2 -> ResourceStrings.getStringRes(StringIds.days_interval_2_days_ago)
            3 -> ResourceStrings.getStringRes(StringIds.days_interval_3_days_ago)
            else -> null
        }
    }

    override fun measureLength(number: Number): Int
    {
        // dates are not measured
        number as? Date
        return 0
    }

    // This does not call super; it only swaps both patterns, and the next call picks them up
    // because each call builds a fresh formatter.
    override fun applySettings(settings: AccountSettings)
    {
        datePattern = settings.dateFormat.format
        timePattern = settings.timeFormat.format
    }
}
