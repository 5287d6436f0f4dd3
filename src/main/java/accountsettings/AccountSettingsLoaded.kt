/*
 * Holds loaded AccountSettings as its single value, with data-class equality and copy.
 */
package accountsettings

import app.account.settings2.AccountSettings

data class AccountSettingsLoaded(
    val accountSettings: AccountSettings,
)
