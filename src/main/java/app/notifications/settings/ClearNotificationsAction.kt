/*
 * No-argument callback that makes the fragment's view model rebuild its state from stored
 * settings.
 */
package app.notifications.settings

import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment

class ClearNotificationsAction(private val fragment: NotificationsSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.refreshState()
    }
}
