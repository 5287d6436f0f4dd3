package app.screens

import androidx.fragment.app.s_2
import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment
import ui.navigation.FragmentDestination

class ManageUspsEnabledScreen : FragmentDestination {
    /**
     * Same fragment as ManageUspsScreen, but created with true.
     */
    override fun createFragment(fragmentManager: s_2) =
        ManageUspsFragment.newInstance(true)
    override fun onPrepared() {}
}
