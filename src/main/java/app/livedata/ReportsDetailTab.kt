/*
 * Navigation destination that builds a new ReportsDetailPagerFragment with no arguments on each
 * call; onPrepared does nothing and the factory is unused.
 */
package app.livedata

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment
import ui.navigation.FragmentDestination

class ReportsDetailTab : FragmentDestination {

    override fun onPrepared() {
    }

    override fun createFragment(factory: FragmentFactory): Fragment {
        return ReportsDetailPagerFragment()
    }
}
