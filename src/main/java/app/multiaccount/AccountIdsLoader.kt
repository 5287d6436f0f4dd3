/*
 * Reads all user account rows from the settings Realm and maps each to a domain model inside use,
 * before the Realm is closed.
 */
package app.multiaccount

import app.database.RealmManager
import app.store3.UserAccount
import app.store4.UserAccountRealmEntity

internal object AccountIdsLoader : () -> List<UserAccount> {

    override fun invoke(): List<UserAccount> = RealmManager.getSettingsRealmInstance().use {
        it.where(UserAccountRealmEntity::class.java).findAll().map(UserAccountRealmEntity::toDomainModel)
    }

}
