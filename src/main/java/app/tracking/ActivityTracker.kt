package app.tracking

import io.reactivex.Observable
import sync.SyncProgress

/**
 * One kind of sync's run in progress: [observable] is the running sync's progress stream, or null
 * while none runs. Read and written under [lock].
 */
class ActivityTracker {
    val lock = Any()
    var observable: Observable<SyncProgress>? = null
}
