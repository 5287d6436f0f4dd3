/*
 * Supplies a Date derived from the latest stats, running at most one fetch at a time and reusing a
 * recent result. Shared state lives in LatestStatsModel, where a CountDownLatch marks a running
 * fetch; callers that find one wait on it instead of fetching. The call blocks, so it logs an
 * error when run on the main thread but still proceeds.
 */
package app.stats

import android.os.Looper
import app.stats4.LatestStats
import com.ecwid.android.utils.NonFatalExceptionsManager
import java.util.Date
import java.util.concurrent.CountDownLatch

class LatestStatsDateSupplier(
    private val dateProvider: LatestStats.() -> Date
) : () -> Date {

    override fun invoke(): Date {
        LatestStatsModel.log.info("createDateSupplier()")

        if (Looper.myLooper() == Looper.getMainLooper()) {
            LatestStatsModel.log.error(
                "LatestStatsProvider.createDateSupplier(LatestStats.() -> Date)" +
                        " should not be used in main thread!",
                IllegalStateException()
            )
        }

        // Do not execute new request if fresh LatestStats already in the LatestStatsModel
        // or previous request already runs
        val needToRequest = synchronized(LatestStatsModel) {
            val latch = LatestStatsModel.latch
            val requestInProgress = latch != null && latch.count == 1L
            val gotResult = LatestStatsModel.latestStats != null
            // Example: a result fetched 400 ms ago with fresh true is reused, while at 1500 ms a
            // new fetch starts. A failed fetch leaves latestStats null, so the next call fetches
            // again.
            val gotExpired = System.currentTimeMillis() - LatestStatsModel.lastRequestTime > 1000L

            val result = !((LatestStatsModel.fresh && gotResult && !gotExpired) || requestInProgress)
            // The latch is installed under the same lock as the check, so only one caller can
            // start the fetch.
            if (result) LatestStatsModel.latch = CountDownLatch(1)
            result
        }

        if (needToRequest) {
            LatestStatsModel.log.info("performRequestIfNeeded()")

            // Other callers see the count of 1 set above and wait instead of fetching again.
            try {
                // The fetch runs outside the lock, so other callers are not held on the monitor
                // while it runs.
                LatestStatsModel.latestStats =
                    LatestStatsModel.api.fetchLatestStats()
                LatestStatsModel.lastRequestTime = System.currentTimeMillis()
                LatestStatsModel.lastError = null
            } catch (e: Exception) {
                LatestStatsModel.latestStats = null
                LatestStatsModel.lastError = e
                LatestStatsModel.log.error("performRequestIfNeeded()", e)
                NonFatalExceptionsManager.reportNonFatal(e)
            } finally {
                synchronized(LatestStatsModel) {
                    // Counting down releases every caller already waiting, and clearing the field
                    // lets the next call decide afresh.
                    LatestStatsModel.latch?.countDown()
                    LatestStatsModel.latch = null
                }
            }
        }

        try {
            // The latch is read under the lock but awaited outside it. A null latch means no wait.
            synchronized(LatestStatsModel) { LatestStatsModel.latch }?.await()
        } catch (e: Exception) {
            // A failed wait falls through to the result check below
        }

        LatestStatsModel.log.info("createDateSupplier(). Return fresh date")

        // If there are no stats, the error from the last failed fetch is rethrown. If there is
        // neither stats nor error, an IllegalStateException is thrown.
        return LatestStatsModel.latestStats?.let(dateProvider)
            ?: throw LatestStatsModel.lastError
            ?: IllegalStateException("Unable to fetch LatestStats")
    }
}
