/*
 * Opens the USPS management fragment with false passed to newInstance, the only difference from
 * ManageUspsEnabledScreen, which passes true.
 */
package app.screens

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment
import ui.navigation.FragmentDestination

class ManageUspsScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory): androidx.fragment.app.Fragment =
        ManageUspsFragment.newInstance(false)
    override fun onPrepared() {}
}
