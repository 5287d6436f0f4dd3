/*
 * Suspending source of an AnalyticsReport; a call with no arguments passes both timestamps as null
 * and allows cache use.
 */
package stats

import analytics.report.AnalyticsReport
import app.result2.Result2

interface StatsRepository {

    suspend fun fetchStats(
        startTimestamp: Long? = null,
        endTimestamp: Long? = null,
        useCache: Boolean = true
    ): Result2<AnalyticsReport>
}
