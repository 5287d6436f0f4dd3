/*
 * Navigation destination that builds a RootNavigationFragment whose reset-to-dashboard argument is
 * false.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.mainscreen.RootNavigationFragment
import ui.navigation.FragmentDestination
import app.language.convert.AppUtils

/**
 * Opens [RootNavigationFragment] without resetting it to the dashboard.
 */
class RootNavigationRoute : FragmentDestination {
    /**
     * Each call returns a new fragment instance.
     */
    override fun createFragment(fragmentFactory: FragmentFactory): Fragment {
        return RootNavigationFragment().apply {
            arguments = AppUtils.toBundle("KEY_RESET_TO_DASH_BOARD" to false)
        }
    }

    /**
     * Does nothing once the destination is prepared.
     */
    override fun onPrepared() {

    }
}
