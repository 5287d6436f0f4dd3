/*
 * Builds a new AppSettingsFragment on each request, ignoring the given factory; onPrepared has no
 * work to do.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.settings.appsettings.view.AppSettingsFragment
import ui.navigation.FragmentDestination

class AppSettingsScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) =
            AppSettingsFragment()

    override fun onPrepared() {}
}
