/*
 * In one settings-Realm transaction, sets storeName on the row that findOrCreateStore returns for
 * the captured storeId.
 */
package app.multiaccount

import app.database.RealmManager
import app.store4.StoreRealmRepository

class SetStoreNameAction(private val storeId: Long, private val storeName: String) : () -> Unit {
    override fun invoke() {
        RealmManager.getSettingsRealmInstance().use { realm ->
            realm.executeTransaction { r ->
                StoreRealmRepository.findOrCreateStore(r, storeId).storeName = storeName
            }
        }
    }
}
