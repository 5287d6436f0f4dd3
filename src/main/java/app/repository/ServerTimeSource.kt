package app.repository

import app.period.DateRange
import app.period.DateRangeType
import app.result2.Result2
import java.util.Date

interface ServerTimeSource {
  fun onRetryScheduled(attempt: Int, range: DateRange)

  fun adjustToServerTime(date: Date): Date

  suspend fun fetchServerTime(): Result2<Date>

  suspend fun loadOrders(range: DateRangeType): Result2<DateRange>

  suspend fun syncNow(): Result2<Date>

  /** The last moment of today, where ranges that run up to now end. */
  fun lastSyncDate(): Date

  /**
   * The default takes the current device time and passes it through adjustToServerTime.
   */
  fun currentServerDate(): Date = adjustToServerTime(Date())
}
