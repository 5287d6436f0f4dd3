/*
 * Builds the welcome screen as a new fragment that takes no arguments.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.settings.welcome.WelcomeFragment
import ui.navigation.FragmentDestination

class WelcomeFactory : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = WelcomeFragment()
}
