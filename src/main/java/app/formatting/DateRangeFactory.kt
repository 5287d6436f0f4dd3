/*
 * Splits one DateRange into a list of sub-ranges, working in the time zone from settings.
 * buildRanges converts both ends to Joda DateTimes, measures whole hours and whole days between
 * them, and picks a split. The LAST_THIRTY_DAYS type always gets five weeks. Any other type gets,
 * by span, one range, seven days, five weeks, one range per calendar year, or twelve months. Each
 * sub-range keeps the input's type, and every branch returns Result2.Success.
 */
package app.formatting

import app.period.DateEssential
import app.period.DateRange
import app.period.DateRangeType
import app.result2.Result2
import app.time.withEndTimeOfDay
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.Hours
import org.joda.time.MutableInterval

/**
 * settings supplies the time zone for every conversion, and through isSundayFirstDay it sets where
 * weeks start in the seven-day and five-week splits.
 */
class DateRangeFactory(settings: DateEssential) {
    val settings: DateEssential = settings
    fun toDateTime(date: Date): DateTime {
        // Same instant, seen in settings.timeZone, so the day, week, month and year fields used
        // below follow that zone.
        return DateTime(date.time, DateTimeZone.forTimeZone(settings.timeZone))
    }

    fun buildRanges(range: DateRange): Result2.Success<List<DateRange>> {
        val rangeEnd = range.endDate
        val rangeStart = range.startDate
        val startTime = toDateTime(rangeStart)
        val endTime = toDateTime(rangeEnd)
        // MutableInterval throws IllegalArgumentException for an end before its start, so
        // buildRanges needs startDate not after endDate.
        val dr = MutableInterval(startTime, endTime)
        // Both counts are whole units rounded down: a span of 24h50m gives 24 hours and so stays a
        // single range.
        val hours = Hours.hoursIn(dr)
        val days = Days.daysIn(dr)
        if (range.type == DateRangeType.LAST_THIRTY_DAYS) {
            // Five weeks going back from the week of the range end
            val items = ArrayList<DateRange>()

            // Week 1 is the week containing the end, and each higher index steps one week further
            // back. Weeks start on the ISO Monday here, whatever the Sunday setting.
            for (week in 1..5) {
                val firstdate = endTime.minusWeeks(week - 1).withDayOfWeek(1).withTimeAtStartOfDay()
                val weekEnd = withEndTimeOfDay(endTime.minusWeeks(week - 1).withDayOfWeek(7))
                // The newest week is cut at the real end instant and the oldest (week 5) starts at
                // the real start, so the outer ends of the list match the input.
                if (week == 1) {
                    items.add(
                        DateRange(
                            range.type,
                            firstdate.toDate(),
                            rangeEnd
                        )
                    )
                } else if (week != 5) {
                    // Subtracting and re-adding rangeStart.time cancels out, so each Date built
                    // this way is just the computed boundary's millis.
                    items.add(
                        DateRange(
                            range.type,
                            Date(firstdate.millis - rangeStart.time + rangeStart.time),
                            Date(weekEnd.millis - rangeStart.time + rangeStart.time)
                        )
                    )
                } else {
                    items.add(
                        DateRange(
                            range.type,
                            rangeStart,
                            Date(rangeStart.time + (weekEnd.millis - rangeStart.time))
                        )
                    )
                }
            }

            // Reversal puts the oldest week first.
            items.reverse()
            return Result2.Success(items)
        } else {
            // Up to 24 whole hours, the input itself is returned as the only item.
            if (hours.hours <= 24) {
                return Result2.Success(listOf<DateRange>(range))
            } else {
                val max = days.days
                // A span of up to 7 whole days always gives exactly seven daily ranges, even when
                // the span is shorter.
                if (max <= 7) {
                    // One range per day of the week
                    val items = ArrayList<DateRange>()

                    val firstdate = toDateTime(rangeStart)
                    val lastday = toDateTime(rangeEnd)

                    // withDayOfWeek(1) is the ISO Monday. With a Sunday-first setting, the day
                    // before it is used.
                    var weekStart: DateTime = if (settings.isSundayFirstDay()) {
                        firstdate.withDayOfWeek(1).minusDays(1).withTimeAtStartOfDay()
                    } else {
                        firstdate.withDayOfWeek(1).withTimeAtStartOfDay()
                    }

                    // weekOfWeekyear uses ISO week numbering. When start and end fall in different
                    // ISO weeks, the seven days begin on the start's own day instead, e.g. a
                    // Thursday-to-Tuesday span lists Thursday through the following Wednesday.
                    if (firstdate.weekOfWeekyear != lastday.weekOfWeekyear) {
                        weekStart = firstdate.withTimeAtStartOfDay()
                    }

                    for (day in 1..7) {
                        val dayStart = weekStart.plusDays(day - 1)
                        val dayEnd = withEndTimeOfDay(weekStart.plusDays(day - 1))
                        items.add(
                            DateRange(
                                range.type,
                                Date(dayStart.millis - rangeStart.time + rangeStart.time),
                                Date(dayEnd.millis - rangeStart.time + rangeStart.time)
                            )
                        )
                    }

                    return Result2.Success(items)
                } else if (days.days < 32) {
                    // Five consecutive weeks
                    val items = ArrayList<DateRange>()

                    // This is used as the first week's start only when start and end share a month
                    // number. The check compares monthOfYear alone, not the year.
                    val monthStart = toDateTime(rangeEnd).withDayOfMonth(1).withTimeAtStartOfDay()

                    // There are always five seven-day weeks from firstdate, 35 days in all. For a
                    // same-month range they begin on the 1st, 8th, 15th, 22nd and 29th, and the
                    // fifth reaches six days past the 29th, into the following month.
                    for (week in 1..5) {
                        var firstdate: DateTime = if (settings.isSundayFirstDay()) {
                            toDateTime(rangeStart).withDayOfWeek(1).minusDays(1)
                                .withTimeAtStartOfDay()
                        } else {
                            toDateTime(rangeStart).withDayOfWeek(1).withTimeAtStartOfDay()
                        }

                        if (toDateTime(rangeStart).monthOfYear == toDateTime(rangeEnd).monthOfYear) {
                            firstdate = monthStart
                        }

                        val weekStart = firstdate.plusDays((week - 1) * 7)
                        val weekEnd = withEndTimeOfDay(firstdate.plusDays(week * 7).minusDays(1))
                        items.add(
                            DateRange(
                                range.type,
                                Date(weekStart.millis - rangeStart.time + rangeStart.time),
                                Date(weekEnd.millis - rangeStart.time + rangeStart.time)
                            )
                        )
                    }

                    return Result2.Success(items)
                } else {
                    // From 366 whole days up, every range is a full calendar year from the start's
                    // year to the end's year. The first may therefore begin before startDate and
                    // the last end after endDate.
                    if (days.days >= 366) {
                        // One range per calendar year up to the year of the range end
                        val items = ArrayList<DateRange>()

                        var year = -1
                        var lastday: DateTime

                        // The do-while emits at least one year and stops once the year just added
                        // equals the end's year; that year is reached because the end is not
                        // before the start. Example: a start in year Y and an end in Y+2 give
                        // three ranges.
                        do {
                            ++year
                            val from = toDateTime(rangeStart).plusYears(year).withMonthOfYear(1)
                                .withDayOfMonth(1).withTimeAtStartOfDay()
                            lastday = withEndTimeOfDay(
                                toDateTime(rangeStart).plusYears(year).withMonthOfYear(12).withDayOfMonth(31)
                            )
                            items.add(
                                DateRange(
                                    range.type,
                                    Date(from.millis - rangeStart.time + rangeStart.time),
                                    Date(lastday.millis - rangeStart.time + rangeStart.time)
                                )
                            )
                        } while (toDateTime(rangeEnd).year != lastday.year)

                        return Result2.Success(items)
                    } else {
                        // Twelve calendar months
                        val items = ArrayList<DateRange>()

                        // Between 32 and 365 whole days, twelve months are listed from the start's
                        // month whatever the span, so a 40-day range still yields twelve months.
                        for (month in 1..12) {
                            val monthStart = toDateTime(rangeStart).plusMonths(month - 1)
                                .withDayOfMonth(1).withTimeAtStartOfDay()
                            // This is the length of that calendar month (28 to 31), so
                            // withDayOfMonth below lands on the month's last day.
                            val monthDays = Days.daysIn(monthStart.monthOfYear().toInterval())
                            val endOfMonth = withEndTimeOfDay(
                                toDateTime(rangeStart).plusMonths(month - 1).withDayOfMonth(monthDays.days)
                            )
                            items.add(
                                DateRange(
                                    range.type,
                                    Date(monthStart.millis - rangeStart.time + rangeStart.time),
                                    Date(endOfMonth.millis - rangeStart.time + rangeStart.time)
                                )
                            )
                        }

                        return Result2.Success(items)
                    }
                }
            }
        }
    }
}
