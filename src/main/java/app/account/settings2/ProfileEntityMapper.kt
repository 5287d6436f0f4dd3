/*
 * Maps the repository's loaded profile to AccountSettings via CustomerMapper; when loadProfile
 * returns null, the result is AccountSettings.EMPTY instead.
 */
package app.account.settings2

import app.helpers.CustomerMapper
import app.helpers.toAccountSettings

class ProfileEntityMapper(private val profileHolder: ProfileRepository) : () -> AccountSettings {
    override fun invoke(): AccountSettings {
        val settings = profileHolder.loadProfile()?.let { CustomerMapper.toAccountSettings(it) }?: AccountSettings.EMPTY
        return settings
    }

}
