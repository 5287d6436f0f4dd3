package app.screens

import androidx.fragment.app.s_2
import com.ecwid.android.prilera.view.PrileRaListFragment
import ui.navigation.FragmentDestination

class PrileRaScreen : FragmentDestination {
    /**
     * Each call returns a new list fragment with no arguments.
     */
    override fun createFragment(fragmentManager: s_2) = PrileRaListFragment()
    override fun onPrepared() {}
}
