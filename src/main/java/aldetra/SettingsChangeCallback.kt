/*
 * Declares a callback that receives the full AccountSettings after they change.
 */
package aldetra

import app.account.settings2.AccountSettings

interface SettingsChangeCallback {
    fun onSettingsChanged(settings: AccountSettings)
}
