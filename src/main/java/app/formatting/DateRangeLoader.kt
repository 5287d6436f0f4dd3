/*
 * Loads analytics reports for a date period and shifts periods backward by an offset, with all
 * dates computed in the weekConfig time zone. resolvePeriod turns a DateRange and an offset into
 * concrete start and end instants. loadWithOffset and loadListWithStats resolve the period, fetch
 * through the ItemUpdater, and then write formatted strings into fields of the returned reports.
 * loadListWithStats also splits the period with summaryBuilder.buildRanges, fetches the pieces
 * concurrently with a permit limit, and fails as a whole on the first error. Reports are mutated
 * in place: their dates are overwritten with the requested range after each successful fetch.
 */
package app.formatting

import analytics.report.AnalyticsReport
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.dateformat.DateFormatter
import app.format.text.TextFormatter
import app.period.DateEssential
import app.period.DateRange
import app.period.DateRangeType
import app.repository.ServerTimeSource
import app.result2.Result2
import app.sync2.ItemUpdater
import app.time.withEndTimeOfDay
import com.ecwid.android.utils.NonFatalExceptionsManager
import kotlinx.coroutines.async
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.DateTimeZone
import org.joda.time.Days
import java.util.Date

/**
 * Holds no mutable state of its own, so concurrent calls share only the injected collaborators.
 */
class DateRangeLoader(
    private val api: ItemUpdater<AnalyticsReport>,
    private val store: ServerTimeSource,
    private val settings: TextFormatter,
    private val calculator: DateFormatter,
    val summaryBuilder: DateRangeFactory,
    private val weekConfig: DateEssential
) {

    /**
     * On success the report's startDate and endDate are overwritten with the requested period, so
     * later steps see the dates that were asked for. An Error is returned unchanged.
     */
    suspend fun loadPeriod(
        period: DateRange,
        shouldRefresh: Boolean
    ): Result2<AnalyticsReport> {
        val result = api.update(period, shouldRefresh)
        when (result) {
            is Result2.Success -> {
                result.value.apply {
                    startDate = period.startDate
                    endDate = period.endDate
                }

            }
            is Result2.Error -> {
            }
        }
        return result
    }

    /**
     * The offset counts whole periods back from the period in type: 0 keeps the current one and 1
     * gives the one before. Formatting runs only on success.
     */
    suspend fun loadWithOffset(
        type: DateRange, offset: Int, shouldRefresh: Boolean
    ): Result2<AnalyticsReport> {
        val period = resolvePeriod(offset, type)
        val loadPeriodResult = loadPeriod(period, shouldRefresh)
        if (loadPeriodResult is Result2.Success) {
            val report = loadPeriodResult.value
            formatValues(report)
        }
        return loadPeriodResult
    }

    /**
     * The !! on each report's dates rely on fetchAndStampRange having stamped every successful
     * report. regionCode receives the formatted sub-range.
     */
    suspend fun loadListWithStats(
        type: DateRange, offset: Int, shouldRefresh: Boolean
    ): Result2<List<AnalyticsReport>> {
        val finalRange = resolvePeriod(offset, type)
        val loadRangeResult = loadAndMergeRanges(finalRange, shouldRefresh)
        if (loadRangeResult is Result2.Success) {
            val report = loadRangeResult.value
            report.forEach {
                formatValues(it)
                it.regionCode =
                    calculator.formatRange(start = it.startDate!!, end = it.endDate!!)
            }
        }
        return loadRangeResult
    }

    private suspend fun loadAndMergeRanges(
        type: DateRange,
        shouldRefresh: Boolean
    ): Result2<List<AnalyticsReport>> {
        // At most 10 ranges are fetched at the same time
        val semaphore = Semaphore(10)
        // Each piece is later clamped to the resolved period, so buildRanges may return pieces
        // that reach past either end.
        val ranges = summaryBuilder.buildRanges(type)
        val result: List<Result2<AnalyticsReport>> = coroutineScope {
            // As an example, a week piece that starts before the period's startDate is cut to
            // start at startDate, and one that ends after endDate is cut to end at endDate.
            ranges.value.map { range ->
                val clampedRange = range.copy(
                    startDate = range.startDate.coerceAtLeast(
                        type.startDate
                    ), endDate = range.endDate.coerceAtMost(type.endDate)
                )
                // All jobs run inside coroutineScope, so a thrown exception cancels the siblings.
                // awaitAll returns results in the same order as ranges.
                async(Dispatchers.IO) {
                    semaphore.withPermit {
                        fetchAndStampRange(clampedRange, shouldRefresh)
                    }
                }
            }.awaitAll()
        }
        // Errors are grouped by cause message, and one non-fatal report is sent per message with
        // its count, its distinct types and the first cause. Errors without a cause are not
        // reported but still make the whole call fail with the first error.
        val errorResult = result.filterIsInstance<Result2.Error>()
        if (errorResult.isNotEmpty()) {
            errorResult.filter { it.cause != null }
                .groupBy { it.cause?.message }
                .values.forEach { value ->
                    NonFatalExceptionsManager.reportNonFatal(
                        RuntimeException(
                            "${value.size} time ranges returned error: ${value.map { it.type }.distinct()}",
                            value.mapNotNull { it.cause }.firstOrNull()
                        )
                    )
                }
            return errorResult.first()
        }
        // This is reached only when no element is an Error, so every element is a Success. The
        // list keeps the order of ranges.
        return Result2.Success(result.map {
            it as Result2.Success<AnalyticsReport>
            it.value
        })
    }

    /**
     * Every DateRangeType branch is listed, so adding a new enum value makes this when fail to
     * compile until it is handled.
     */
    fun resolvePeriod(
        offset: Int,
        type: DateRange
    ): DateRange {
        return when (type.type) {
            DateRangeType.TODAY -> today(offset, type)
            DateRangeType.THIS_WEEK -> thisWeek(offset, type)
            DateRangeType.THIS_MONTH -> thisMonth(offset, type)
            DateRangeType.THIS_YEAR -> thisYear(offset, type)
            DateRangeType.CUSTOM -> customRange(offset, type)
            // LIFETIME ignores the offset and only widens both ends to whole days.
            DateRangeType.LIFETIME -> {
                type.copy(
                    startDate = type.startDate.toDateTime().withTimeAtStartOfDay().toDate(),
                    endDate = type.endDate.toDateTime().withEndTimeOfDay().toDate()
                )
            }
            DateRangeType.LAST_SEVEN_DAYS -> lastSevenDays(offset, type)
            DateRangeType.LAST_THIRTY_DAYS -> lastThirtyDays(offset, type)
        }
    }

    private suspend fun fetchAndStampRange(
        type: DateRange,
        shouldRefresh: Boolean
    ): Result2<AnalyticsReport> {
        return api.update(type, shouldRefresh).also {
            if (it is Result2.Success) {
                it.value.startDate = type.startDate
                it.value.endDate = type.endDate
            }
        }
    }

    /**
     * shortFormat applies the price format and fullFormat the number format. placedRevenue, for
     * example, is written both ways, into currencyCode and into timeZone.
     */
    private fun formatValues(report: AnalyticsReport) {
        val shortFormat = settings::formatPrice
        val fullFormat = settings::formatNumber
        report.currencyCode = shortFormat(report.placedRevenue)
        report.timeZone = fullFormat(report.placedRevenue)
        report.storeName = shortFormat(report.viewedProductsPriceSum)
        fullFormat(report.viewedProductsPriceSum)
        report.storeUrl = shortFormat(report.viewedProductsPricePerSessionSum)
        fullFormat(report.viewedProductsPricePerSessionSum)
        report.languageCode = fullFormat(report.addedToCartProductsPricePerSessionSum)
        report.localeCode = shortFormat(report.startedCheckoutsCartTotalSum)
    }

    /**
     * The length is counted in whole days. Mar 1 to Mar 7 gives daysBetween = 6, because the
     * end-of-day time is before the next midnight, so the length is 7. With offset 1, both ends
     * move back 7 days, to Feb 22 and Feb 28 in a non-leap year.
     */
    internal fun customRange(offset: Int, type: DateRange): DateRange {
        val startDate = type.startDate.toDateTime().withTimeAtStartOfDay()
        val endDate = type.endDate.toDateTime().withEndTimeOfDay()
        val dayRange = Days.daysBetween(startDate, endDate).days + 1
        val extraDays = dayRange * offset
        return DateRange(
            type = type.type,
            startDate = startDate.minusDays(extraDays).toDate(),
            endDate = endDate.minusDays(extraDays).toDate()
        )
    }

    /**
     * The shift is a fixed 7 days per offset, whatever the span of type. Offset 2, for example,
     * moves both ends 14 days back.
     */
    internal fun lastSevenDays(offset: Int, type: DateRange): DateRange {
        val startDate = type.startDate.toDateTime()
            .minusDays(7 * offset)
            .withTimeAtStartOfDay()
        val endDate = type.endDate.toDateTime()
            .minusDays(7 * offset)
            .withEndTimeOfDay()
        return DateRange(
            type = type.type,
            startDate = startDate.toDate(),
            endDate = endDate.toDate()
        )
    }

    /**
     * This is the same as lastSevenDays with a fixed 30-day step per offset.
     */
    internal fun lastThirtyDays(offset: Int, type: DateRange): DateRange {
        val startDate = type.startDate.toDateTime()
            .minusDays(THIRTY_DAYS * offset)
            .withTimeAtStartOfDay()
        val endDate = type.endDate.toDateTime()
            .minusDays(THIRTY_DAYS * offset)
            .withEndTimeOfDay()
        return DateRange(
            type = type.type,
            startDate = startDate.toDate(),
            endDate = endDate.toDate()
        )
    }

    /**
     * The month is taken from endDate. minusMonths clamps the day, so Mar 31 minus 1 month stays
     * in February.
     */
    internal fun thisMonth(offset: Int, type: DateRange): DateRange {
        val startDate = type.endDate.toDateTime()
            .minusMonths(offset)
            .withDayOfMonth(1)
            .withTimeAtStartOfDay()

        val monthDateTime = type.endDate.toDateTime()
            .minusMonths(offset)
        // daysIn over the month's interval gives that month's length, for example 29 for February
        // in a leap year, so this lands on the month's last day.
        val endDateTime = monthDateTime
            .withDayOfMonth(Days.daysIn(monthDateTime.monthOfYear().toInterval()).days)
            .withEndTimeOfDay()
        return DateRange(
            type = type.type,
            startDate = startDate.toDate(),
            endDate = endDateTime.toDate()
        )
    }

    internal fun thisWeek(offset: Int, type: DateRange): DateRange {
        // With a Sunday-first week, the range runs from the Sunday to the Saturday of the
        // Sunday-based week that holds endDate. withDayOfWeek stays inside the Monday-based week
        // that holds the shifted date.
        val startDate = if (weekConfig.isSundayFirstDay()) {
            // Example: if endDate is a Saturday, plusDays(1) gives Sunday, the ISO Monday of that
            // week is six days earlier, and minusDays(1) gives the previous Sunday. If endDate is
            // a Sunday, the result is that same Sunday.
            type.endDate.toDateTime()
                .minusWeeks(offset)
                .plusDays(1)
                .withDayOfWeek(DateTimeConstants.MONDAY)
                .minusDays(1)
                .withTimeAtStartOfDay()
        } else {
            type.endDate.toDateTime()
                .minusWeeks(offset)
                .withDayOfWeek(DateTimeConstants.MONDAY)
                .withTimeAtStartOfDay()
        }

        val endDate = if (weekConfig.isSundayFirstDay()) {
            // Example: if endDate is a Sunday, plusDays(1) gives Monday, the Sunday of that ISO
            // week is six days later, and minusDays(1) gives the following Saturday.
            type.endDate.toDateTime()
                .minusWeeks(offset)
                .plusDays(1)
                .withDayOfWeek(DateTimeConstants.SUNDAY)
                .minusDays(1)
                .withEndTimeOfDay()
        } else {
            type.endDate.toDateTime()
                .minusWeeks(offset)
                .withDayOfWeek(DateTimeConstants.SUNDAY)
                .withEndTimeOfDay()
        }
        return DateRange(
            type = type.type,
            startDate = startDate.toDate(),
            endDate = endDate.toDate()
        )
    }

    /**
     * The result covers Jan 1 through Dec 31 of endDate's year moved back offset years.
     */
    internal fun thisYear(offset: Int, type: DateRange): DateRange {
        val startDate = type.endDate.toDateTime()
            .minusYears(offset)
            .withMonthOfYear(DateTimeConstants.JANUARY)
            .withDayOfMonth(1)
            .withTimeAtStartOfDay()

        val endDate = type.endDate.toDateTime()
            .minusYears(offset)
            .withMonthOfYear(DateTimeConstants.DECEMBER)
            .withDayOfMonth(31)
            .withEndTimeOfDay()

        return DateRange(
            type = type.type,
            startDate = startDate.toDate(),
            endDate = endDate.toDate()
        )
    }

    /**
     * The result is the single calendar day offset days before endDate's day.
     */
    internal fun today(offset: Int, type: DateRange): DateRange {
        val startDate = type.endDate.toDateTime()
            .withTimeAtStartOfDay()
            .minusDays(offset)
        val endDate = type.endDate.toDateTime()
            .withEndTimeOfDay()
            .minusDays(offset)
        return DateRange(
            type = type.type,
            startDate = startDate.toDate(),
            endDate = endDate.toDate()
        )
    }

    /**
     * Using weekConfig.timeZone makes start-of-day, week and month boundaries follow that zone
     * instead of the device default.
     */
    private fun Date.toDateTime(): DateTime {
        return DateTime(
            this@toDateTime.time,
            DateTimeZone.forTimeZone(weekConfig.timeZone)
        )
    }

    /**
     * Checks whether the end date of the given range is after the start of the server's current day.
     */
    suspend fun isAfterStartOfDay(range: () -> DateRange): Result2<Boolean> {
        // The range lambda is evaluated only after the server time is obtained. Any sync failure
        // becomes GET_DATE_ERROR, and the original error is dropped.
        return when (val time = store.syncNow()) {
            is Result2.Success -> {
                val comparison = range().endDate.toDateTime()
                val startOfToday = time.value.toDateTime().withTimeAtStartOfDay()
                Result2.Success(value = comparison.isAfter(startOfToday))
            }
            is Result2.Error -> {
                Result2.Error(Result2.Error.ErrorType.GET_DATE_ERROR)
            }
        }
    }

    companion object {
        /**
         * This is built from DateTime() in the default zone, then set to the start of that day.
         */
        val cutoffDate = DateTime().withDate(2019, 4, 27).withTimeAtStartOfDay()

        private const val THIRTY_DAYS = 30

        /**
         * Results are truncated toward zero. For example, 150 against 100 gives 50, 50 against 100
         * gives -50, 4 against 3 gives 33, and any nonzero current against 0 gives 100.
         */
        fun percentChange(current: Double, previous: Double): Int {
            return if (current == 0.0 && previous == 0.0) {
                0
            } else if (previous == 0.0) {
                100
            } else if (current == 0.0) {
                -100
            } else if (current > previous) {
                (((current - previous) / previous) * 100).toInt()
            } else if (previous > current) {
                -(((previous - current) / previous) * 100).toInt()
            } else {
                0
            }
        }

        /**
         * The denominator is the larger of orderTotalCount and sessionsCountWithViewedProducts.
         * For example, number 30 with 20 orders and 120 sessions gives 30/120 = 25. A zero number
         * gives 0 before the other checks, and a zero sessionsCountWithStartedCheckout or zero
         * denominator gives 100.
         */
        fun computePercent(number: Int, item: AnalyticsReport): Int {
            val denominator = item.run {
                if (orderTotalCount > sessionsCountWithViewedProducts) {
                    orderTotalCount
                } else {
                    sessionsCountWithViewedProducts
                }
            }
            return if (number == 0) {
                0
            } else if (item.sessionsCountWithStartedCheckout == 0 || denominator == 0) {
                100
            } else {
                ((number.toDouble() / denominator.toDouble()) * 100).toInt()
            }
        }
    }
}
