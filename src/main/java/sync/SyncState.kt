package sync

import data.DataRecord

/**
 * A record's pending state: the record last set, the events queued to fire once it is set, and
 * what is still pending. Written from its one caller (CustomerGroupSync.dispatchAndReset).
 */
class SyncState {
    @JvmField var state: DataRecord? = null

    @JvmField val event: MutableList<Event> = ArrayList()

    @JvmField var pending: Any? = null

    /** A queued event; [dispatch] fires it. */
    fun interface Event {
        fun dispatch()
    }
}
