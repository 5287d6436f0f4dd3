/*
 * Opens the USPS management fragment with true passed to newInstance, the only difference from
 * ManageUspsScreen, which passes false.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment
import ui.navigation.FragmentDestination

class ManageUspsEnabledScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory): androidx.fragment.app.Fragment =
        ManageUspsFragment.newInstance(true)
    override fun onPrepared() {}
}
