package app.multiaccount

import app.database.RealmManager
import app.store3.Store as Store2
import app.store4.StoreRealmEntity

object LoadStoreIdAction : () -> Store2 {
    override fun invoke(): Store2 {
        RealmManager.getSettingsRealmInstance().use { realm ->
            val store = realm.where(StoreRealmEntity::class.java).findFirst()
            // Store2.NONE means no store row was found; otherwise only storeId is carried over.
            return if (store != null) Store2(store.storeId) else Store2.NONE
        }
    }
}
