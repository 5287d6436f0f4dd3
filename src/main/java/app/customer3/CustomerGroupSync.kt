/*
 * Writes a full set of customer groups to the user Realm and removes stored groups that are not in
 * it; it also hands a record to a sync state and fires that state's queued events. Which path
 * works depends on the constructor: the Int one stores a logger for the write path, and the
 * SyncState one stores the state that dispatchAndReset casts logger to.
 */
package app.customer3

import data.DataRecord
import app.database.RealmManager
import app.customergroups.CustomerGroup
import logging.Logger2
import logging.LoggerFactory
import sync.SyncState

class CustomerGroupSync {

    constructor(i: Int) {
        if (i != 2) {
            logger = LoggerFactory.get("CustomerGroupsStorageApi")
        }
    }

    constructor(state: SyncState) {

        logger = state
    }

    fun insertOrReplaceAllAndRemoveOther(groups: Iterable<CustomerGroup>) {

        val ids = groups.map { it.id }.toTypedArray()

        val records = groups.map {
            CustomerGroupRecord(it)
        }

        (logger as Logger2).logOneArg(ids, "insertOrReplaceAllAndRemoveOther() -> ids = {}")

        RealmManager.getUserRealmInstance().use { realm ->

            realm.beginTransaction()
            try {
                try {
                    realm.insertOrUpdate(records)

                    // Selects every stored group whose id is not in ids. With stored ids 1, 2 and
                    // 3 and incoming ids 1 and 3, only group 2 is deleted.
                    val query = realm.where(CustomerGroupRecord::class.java)
                    query.not()
                    query.`in`("customerGroupId", ids)
                    val results = query.findAll()

                    (logger as Logger2).logTwoArgs(ids, results, "removeOtherGroups(ids = {}) -> deleted = {}")

                    results.deleteAllFromRealm()
                } catch (e: Throwable) {
                    // On failure the transaction is rolled back before the rethrow, so the finally
                    // block finds no open transaction and commits nothing.
                    if (realm.isInTransaction) {
                        realm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                if (realm.isInTransaction) {
                    realm.commitTransaction()
                }
            }
        }
    }

    fun dispatchAndReset(record: DataRecord) {

        val syncState = logger as SyncState

        syncState.state = record

        syncState.event.forEach {
            it.dispatch()
        }

        // Clearing the list after dispatch means each queued event fires only once.
        syncState.event.clear()

        syncState.pending = null
    }

    // Holds the logger or the sync state, depending on the constructor used
    @JvmField
    var logger: Any? = null
}
