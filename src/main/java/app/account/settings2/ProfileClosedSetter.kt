/*
 * Writes the given closed flag onto the profile entity passed in, overwriting its previous value.
 */
package app.account.settings2

import com.ecwid.android.accountsettings.storage.entity.ProfileRealmEntity

class ProfileClosedSetter(private val closed: Boolean) : (ProfileRealmEntity) -> Unit {
    override fun invoke(entity: ProfileRealmEntity) {
        entity.closed = closed
    }

}
