package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import com.ecwid.android.settings.notifications.view.NotificationsSettingsFragment
import ui.navigation.FragmentDestination
import app.async2.FragmentKeys

class NotificationsSettingsScreen : FragmentDestination {
    override fun getFactoryName(): String = FragmentKeys.FactoryNames.getFactoryName(this)

    override fun onPrepared() {

    }

    /**
     * Takes no arguments, and each call returns a new fragment instance.
     */
    override fun createFragment(factory: s_2): Fragment = NotificationsSettingsFragment()
}
