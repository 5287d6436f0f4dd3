/*
 * Navigation destination for notification settings: createFragment returns a new
 * NotificationsSettingsFragment without arguments, and getFactoryName delegates to
 * FragmentKeys.FactoryNames with this screen.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class NotificationsSettingsScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    override fun createFragment(factory: FragmentFactory): Fragment = NotificationsSettingsFragment()
}
