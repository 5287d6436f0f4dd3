/*
 * Contract for scheduling a numbered retry over a date range and running it.
 */
package app.repository

import app.period.DateRange
import app.result2.Result2
import java.util.Date

interface SyncRetryer {
  fun scheduleRetry(attempt: Int, range: DateRange)
  suspend fun retrySync(): Result2<Date>
}
