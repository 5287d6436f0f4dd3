package app.multiaccount

import app.database.RealmManager
import app.store3.Store
import app.store4.StoreRealmEntity

object LoadStoreIdAction : () -> Store {
    override fun invoke(): Store {
        RealmManager.getSettingsRealmInstance().use { realm ->
            val store = realm.where(StoreRealmEntity::class.java).findFirst()
            // Store.NONE means no store row was found; otherwise only storeId is carried over.
            return if (store != null) Store(store.storeId) else Store.NONE
        }
    }
}
