package app.sync2

import app.period.DateRange

/**
 * Suspending contract: updates items for the given period and returns the resulting list.
 */
interface ItemUpdater<T> {
    suspend fun update(period: DateRange, checkRemovedIds: Boolean): List<T>
}
