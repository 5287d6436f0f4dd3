package app.sync2

import app.period.DateRange
import app.result2.Result2

/**
 * Suspending contract: updates items for the given period and returns the result.
 */
interface ItemUpdater<T> {
    suspend fun update(period: DateRange, checkRemovedIds: Boolean): Result2<T>
}
