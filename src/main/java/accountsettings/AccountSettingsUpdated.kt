/*
 * Pairs updated AccountSettings with the SyncState that goes with that update.
 */
package accountsettings

import app.account.settings2.AccountSettings
import app.account.settings2.SyncState

data class AccountSettingsUpdated(
    val accountSettings: AccountSettings,
    val accountSettingsSyncType: SyncState,
)
