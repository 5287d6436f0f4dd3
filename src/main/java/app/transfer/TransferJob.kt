/*
 * Realm-stored record of a transfer job, tagged by a string, with four dates and counters for
 * operation index, progress and size.
 */
package app.transfer

import io.realm.RealmObject
import java.util.Date

open class TransferJob : RealmObject() {

    var tag: String = ""
    var localDate: Date
    var remoteDate: Date
    var throttledStartDate: Date
    var throttledEndDate: Date

    var operationIndex: Int = 0
    var progress: Int = 0
    var size: Int = 0

    /**
     * Non-null Date properties need a value at construction; since one Date is shared, changing it
     * in place with setTime would alter all four while they still point to it.
     */
    init {
        // All four dates start out as one shared epoch instance
        val epoch = Date(0L)
        localDate = epoch
        remoteDate = epoch
        throttledStartDate = epoch
        throttledEndDate = epoch
    }
}
