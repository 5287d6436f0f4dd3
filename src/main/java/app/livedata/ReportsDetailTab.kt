package app.livedata

import androidx.fragment.app.Fragment
import androidx.fragment.app.s_2
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment
import ui.navigation.FragmentDestination

/**
 * Destination for the reports detail pager. It needs no preparation and ignores the factory.
 */
class ReportsDetailTab : FragmentDestination {

    override fun onPrepared() {
    }

    override fun createFragment(factory: s_2): Fragment {
        return ReportsDetailPagerFragment.newInstance()
    }
}
