/*
 * Deletes or finds-or-creates UserAccountRealmEntity rows by storeId, the deletion running in its
 * own settings-realm transaction, the lookup in the caller's realm.
 */
package app.store4

import app.cache2.RealmHelper
import app.cache2.StoreIdQuery
import app.database.RealmManager
import io.realm.Realm

object StoreRealmRepository {

    fun deleteStoreById(storeId: Long) {
        RealmManager.getSettingsRealmInstance().use { StoreRealm ->
            StoreRealm.beginTransaction()
            try {
                try {
                    StoreRealm.where(UserAccountRealmEntity::class.java)
                        .equalTo(UserAccountRealmEntity::storeId.name, storeId)
                        .findFirst()?.deleteFromRealm()
                } catch (e: Throwable) {
                    // A failure cancels the transaction before rethrowing, so the finally below
                    // sees none open and skips the commit.
                    if (StoreRealm.isInTransaction) {
                        StoreRealm.cancelTransaction()
                    }
                    throw e
                }
            } finally {
                // On success the transaction commits even when no row matched and nothing was
                // deleted.
                if (StoreRealm.isInTransaction) {
                    StoreRealm.commitTransaction()
                }
            }
        }
    }

    fun findOrCreateStore(realm: Realm, storeId: Long): UserAccountRealmEntity {
        // Captures storeId so that a newly created row carries the id the query looked for.
        class UserAccountFactory : () -> UserAccountRealmEntity {
            override fun invoke(): UserAccountRealmEntity = UserAccountRealmEntity().apply { this.storeId = storeId }
        }
        return RealmHelper.getOrCreateInternal(realm, UserAccountFactory(), StoreIdQuery(realm, UserAccountRealmEntity::class, storeId)) as UserAccountRealmEntity
    }

}
