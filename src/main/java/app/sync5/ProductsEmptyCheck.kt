/*
 * Returns true on an initial sync without opening Realm. Otherwise it counts the Customer rows in
 * the user Realm, logs through the customer store's delegate, and returns true only when there are
 * zero.
 */
package app.sync5

import app.database.RealmManager
import customer4.Customer

class ProductsEmptyCheck(private val params: SyncParams) : () -> Boolean {
    override operator fun invoke(): Boolean {
        if (params.initialSync) {
            return true
        }
        val storage = SyncService.customerStore
        RealmManager.getUserRealmInstance().use { realm ->
            val count = realm.where(Customer::class.java).count()
            (storage.delegate as org.slf4j.Logger).debug("size({})", count)
            return count == 0L
        }
    }
}
