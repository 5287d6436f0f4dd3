package availability

import analytics.report.AnalyticsReport
import app.listings.ListingsRepositoryImpl
import app.period.DateRange
import app.result2.Result2
import app.sync2.ItemUpdater
import java.util.concurrent.TimeUnit
import stats.StatsRepository

/**
 * Loads the stats report for a date range; ranges starting more than
 * three minutes ahead get an empty report.
 */
internal class AvailabilityValidator(
    accountRepository: ListingsRepositoryImpl,
) : ItemUpdater<AnalyticsReport> {

    private val accountRepository: StatsRepository = accountRepository

    /**
     * Returns a wrapper containing the analytics report represented by the given data.
     *
     * @param range The range of dates that should be used to load the stats report.
     * @param forceRefresh True, if the data should be reloaded.
     */
    override suspend fun update(
        range: DateRange,
        forceRefresh: Boolean,
    ): Result2<AnalyticsReport> {
        val fromMs = range.startDate.time
        val toMs = range.endDate.time
        val now = System.currentTimeMillis()
        val shouldFetch = fromMs <= (now + THREE_MINUTES_MILLIS)
        return if (shouldFetch) {
            accountRepository.fetchStats(fromMs, toMs, forceRefresh)
        } else {
            Result2.Success(AnalyticsReport())
        }
    }

    companion object {
        private val THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3)
    }
}
