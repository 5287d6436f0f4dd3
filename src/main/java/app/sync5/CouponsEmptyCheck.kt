/*
 * Returns true on an initial sync without opening Realm. Otherwise it counts the product rows in
 * the user Realm, logs the count, and returns true only when there are zero.
 */
package app.sync5

import app.database.RealmManager
import product.storage.ProductStorage.Companion.productQuery

class CouponsEmptyCheck(private val params: SyncParams) :
    () -> Boolean {

    override operator fun invoke(): Boolean {
        if (params.initialSync) {
            return true
        }
        val storage = SyncService.productStorage
        RealmManager.getUserRealmInstance().use { realm ->
            val count = realm.productQuery().count()
            storage.logger.debug("size({})", count)
            return count == 0L
        }
    }
}
