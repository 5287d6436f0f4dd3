/*
 * Supplies a SyncState whose start time is two days after the current time, both measured in
 * DateUtils2.defaultUnit.
 */
package app.schedule

import app.util2.DateUtils2
import orders.SyncState

class StartTimeProvider: () -> SyncState {

    override fun invoke(): SyncState {
        val currentTime = DateUtils2.currentTimeIn(DateUtils2.defaultUnit)
        return SyncState().apply {
            startTime = currentTime + TimeConstants.TWO_DAYS
        }
    }
}
