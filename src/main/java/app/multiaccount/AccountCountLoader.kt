/*
 * Counts all UserAccountRealmEntity rows in the settings Realm.
 */
package app.multiaccount

import app.database.RealmManager
import app.store4.UserAccountRealmEntity

object AccountCountLoader : () -> Int {
    override fun invoke(): Int {
        // use closes the instance even though the count returns from inside the block.
        RealmManager.getSettingsRealmInstance().use { realm ->
            return realm.where(UserAccountRealmEntity::class.java).findAll().size
        }
    }
}
