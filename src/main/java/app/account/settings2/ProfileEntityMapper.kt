package app.account.settings2

import app.helpers.CustomerMapper

class ProfileEntityMapper(private val profileHolder: ProfileRepository) : () -> AccountSettings {
    override fun invoke(): AccountSettings {
        // With no stored profile this returns AccountSettings.EMPTY, never null.
        val settings = profileHolder.loadProfile()?.let { CustomerMapper.map(it) }?: AccountSettings.EMPTY
        return settings
    }

}
