/*
 * Builds the pass code settings screen as a new fragment that needs no arguments.
 */
package app.screens

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.passcode.view.SettingsPassCodeFragment
import ui.navigation.FragmentDestination

class PassCodeSettingsFactory : FragmentDestination {

    override fun createFragment(factory: FragmentFactory): Fragment = SettingsPassCodeFragment()
}
