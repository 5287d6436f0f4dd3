/*
 * Callback pair: one signals completion, the other delivers account settings, which may be null.
 */
package app.auth4

import app.account.settings2.AccountSettings

interface ActionCallback {

    fun onDone()
    fun onSettingsReady(settings: AccountSettings?)
}
