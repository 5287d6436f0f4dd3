/*
 * Builds report date ranges in the settings time zone and locale, and passes sync and retry calls
 * straight to the store. loadOrders picks a start for each period, usually midnight via clearTime,
 * and uses currentServerDate() as the end. Only LIFETIME waits on a sync and takes its start from
 * the synced value. The other methods snap instants to day edges. Each call takes a fresh
 * Calendar, so calls share no calendar state.
 */
package app.formatting

import app.period.DateEssential
import app.period.DateRange as TimeRange
import app.period.DateRangeType
import app.repository.ServerTimeSource
import app.repository.SyncRetryer
import app.result2.Result2
import app.settings.timerange.TimeRangeStore
import app.time.withEndTimeOfDay
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

internal class DateRangeProvider(timeRangeStore: TimeRangeStore, private val settings: DateEssential) : ServerTimeSource {
    /**
     * The store is kept only under its SyncRetryer type, and both sync methods below delegate to
     * it.
     */
    private val source: SyncRetryer = timeRangeStore
    /**
     * Read once from the settings locale, because Calendar.getInstance(timeZone) takes its week
     * start from the default locale, which may differ.
     */
    private val firstDayOfWeek = Calendar.getInstance(settings.locale).firstDayOfWeek

    override suspend fun syncNow() = source.retrySync()

    override fun onRetryScheduled(attempt: Int, range: TimeRange) = source.scheduleRetry(attempt, range)

    /**
     * Gives the end of the current day in the settings zone: each field is raised to its maximum,
     * giving 23:59:59.999.
     */
    override fun lastSyncDate(): Date = getCalendar().run {
        set(Calendar.HOUR_OF_DAY, getMaximum(Calendar.HOUR_OF_DAY))
        set(Calendar.MINUTE, getMaximum(Calendar.MINUTE))
        set(Calendar.SECOND, getMaximum(Calendar.SECOND))
        set(Calendar.MILLISECOND, getMaximum(Calendar.MILLISECOND))
        Date(timeInMillis)
    }

    override suspend fun loadOrders(period: DateRangeType): Result2<TimeRange> {
        when (period) {
            DateRangeType.TODAY -> {
                return getCalendar().run {
                    // Truncates now to midnight, so TODAY runs from 00:00:00.000 to the end value.
                    clearTime(this)
                    Result2.Success(
                        TimeRange(
                            DateRangeType.TODAY,
                            time,
                            currentServerDate()
                        )
                    )
                }
            }
            DateRangeType.THIS_WEEK -> {
                return getCalendar().run {
                    // The locale's week start is copied onto this calendar before the day moves,
                    // because setting DAY_OF_WEEK resolves within the week that firstDayOfWeek
                    // defines. With a Monday start, a Sunday moves back six days to Monday; with a
                    // Sunday start, it stays put.
                    this.firstDayOfWeek = this@DateRangeProvider.firstDayOfWeek
                    set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
                    clearTime(this)
                    Result2.Success(
                        TimeRange(
                            DateRangeType.THIS_WEEK,
                            time,
                            currentServerDate()
                        )
                    )
                }
            }
            DateRangeType.THIS_MONTH -> {
                return getCalendar().run {
                    set(Calendar.DAY_OF_MONTH, 1)
                    clearTime(this)
                    Result2.Success(
                        TimeRange(
                            DateRangeType.THIS_MONTH,
                            time,
                            currentServerDate()
                        )
                    )
                }
            }
            DateRangeType.THIS_YEAR -> {
                return getCalendar().run {
                    set(Calendar.DAY_OF_YEAR, 1)
                    clearTime(this)
                    Result2.Success(
                        TimeRange(
                            DateRangeType.THIS_YEAR,
                            time,
                            currentServerDate()
                        )
                    )
                }
            }
            DateRangeType.LAST_SEVEN_DAYS -> {
                val date = getCalendar().time
                return getCalendar().run {
                    time = date
                    // Subtracts six, not seven, because today is one of the seven days. The time
                    // is not cleared, so the start keeps the current clock time; the thirty-day
                    // case uses 29 the same way.
                    add(Calendar.DAY_OF_YEAR, -6)
                    Result2.Success(
                        TimeRange(
                            DateRangeType.LAST_SEVEN_DAYS,
                            time,
                            currentServerDate()
                        )
                    )
                }
            }
            DateRangeType.LAST_THIRTY_DAYS -> {
                val date = getCalendar().time
                return getCalendar().run {
                    time = date
                    add(Calendar.DAY_OF_YEAR, -29)
                    Result2.Success(
                        TimeRange(
                            DateRangeType.LAST_THIRTY_DAYS,
                            time,
                            currentServerDate()
                        )
                    )
                }
            }
            DateRangeType.LIFETIME -> {
                // The synced date becomes the start and midnight today in the settings zone
                // becomes the end. A sync error is returned unchanged.
                return when (val serverDate = syncNow()) {
                    is Result2.Success -> Result2.Success(
                        TimeRange(
                            DateRangeType.LIFETIME,
                            serverDate.value,
                            toStartOfDay(Date())
                        )
                    )
                    is Result2.Error -> serverDate
                }
            }
            else -> throw IllegalArgumentException("Unexpected period")
        }
    }

    /**
     * Reinterprets the instant in the settings zone before applying withEndTimeOfDay, so the day
     * boundary is that zone's, not the device's.
     */
    override fun adjustToServerTime(date: Date): Date {
        return DateTime(date.time, DateTimeZone.forTimeZone(settings.timeZone))
            .withEndTimeOfDay()
            .toDate()
    }

    private fun getCalendar() = Calendar.getInstance(settings.timeZone)

    /**
     * Joda's withTimeAtStartOfDay returns the first valid instant of the day in the settings zone,
     * even on a day where a clock change skips midnight.
     */
    private fun toStartOfDay(date: Date): Date =
        DateTime(
            date.time,
            DateTimeZone.forTimeZone(settings.timeZone)
        ).withTimeAtStartOfDay().toDate()

    /**
     * Unlike LIFETIME in loadOrders, this truncates the synced date to midnight before returning
     * it as epoch millis.
     */
    private suspend fun getLifetimeStart(): Result2<Long> {
        return when (val serverDate = syncNow()) {
            is Result2.Success -> getCalendar().run {
                time = serverDate.value
                clearTime(this)
                Result2.Success(timeInMillis)
            }
            is Result2.Error -> serverDate
        }
    }

    override suspend fun fetchServerTime(): Result2<Date> {
        return getLifetimeStart().run {
            return when (this) {
                is Result2.Success -> Result2.Success(Date(value))
                is Result2.Error -> this
            }
        }
    }

    companion object {

        /**
         * 86,400,000 milliseconds.
         */
        val day = TimeUnit.DAYS.toMillis(1)

        /**
         * Mutates the given calendar in place to 00:00:00.000 of its current day; callers read its
         * time afterwards.
         */
        fun clearTime(calendar: Calendar) = calendar.run {
            set(Calendar.HOUR_OF_DAY, getMinimum(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, getMinimum(Calendar.MINUTE))
            set(Calendar.SECOND, getMinimum(Calendar.SECOND))
            set(Calendar.MILLISECOND, getMinimum(Calendar.MILLISECOND))
        }
    }
}
