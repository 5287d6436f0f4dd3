/*
 * Callback that receives loaded account settings, which are non-null here, and a separate success
 * signal.
 */
package app.auth4

import app.account.settings2.AccountSettings

interface ResultCallback {

    fun onSettingsLoaded(settings: AccountSettings)
    fun onSuccess()
}
