/*
 * The contract for the app settings screen, covering messages and dialogs, version info, push and
 * email switches, and the loading and empty states. It also inherits the HapticCallback members.
 */
package app.settings.ui

import app.dialog2.HapticCallback

interface SettingsView : HapticCallback {
    fun showMessage(storeId: String)
    fun showNewVersionSubtitle(isVisible: Boolean)
    fun showSingleAccount()
    fun showWelcome()
    fun showAppVersion()
    fun showSyncDialog()
    fun showDialog()
    fun setEmailEnabled(enabled: Boolean)
    fun setLoading(isLoading: Boolean)
    fun setSwitches(pushEnabled: Boolean?, emailEnabled: Boolean?)
    fun refresh()
    fun showEmptyState()
}
