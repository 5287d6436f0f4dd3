package app.screens

import androidx.fragment.app.s_2
import com.ecwid.android.ui.dashboard.wizard.minevel.ManageUspsFragment
import ui.navigation.FragmentDestination

class ManageUspsScreen : FragmentDestination {
    /**
     * Passes false, where ManageUspsEnabledScreen passes true.
     */
    override fun createFragment(fragmentManager: s_2) =
        ManageUspsFragment.newInstance(false)
    override fun onPrepared() {}
}
