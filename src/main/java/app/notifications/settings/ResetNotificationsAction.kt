/*
 * No-argument callback that rebuilds the view model's state from stored settings, as
 * ClearNotificationsAction does.
 */
package app.notifications.settings

import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment

class ResetNotificationsAction(private val fragment: NotificationsSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshState()
    }
}
