/*
 * No-argument callback that makes the given fragment run its view setup again when invoked.
 */
package app.notifications.settings

import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment

class OpenFragmentAction(private val fragment: NotificationsSettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
