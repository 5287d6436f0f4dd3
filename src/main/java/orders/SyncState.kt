/*
 * Realm-persisted record of sync start and latest sync times, plus a version.
 */
package orders

import io.realm.RealmObject

open class SyncState: RealmObject() {

    private var version: Long = 0

    init {
        version = 1
    }

    var startTime: Long = 0

    var latestSyncTime: Long = 0

}
