/*
 * Carries the tag, dates and saved chain state that one sync chain run uses.
 */
package app.sync5

import app.sync4.SyncChainState
import java.util.Date

// Parameters for a sync chain
data class SyncParams(
    val tag: String,
    val localDate: Date,
    val remoteDate: Date,
    val throttledStartDate: Date,
    val throttledEndDate: Date,
    val syncState: SyncChainState?
) {
    /**
     * A localDate of epoch millisecond 0 means no earlier sync has happened.
     */
    val initialSync = localDate.time == 0L
}
