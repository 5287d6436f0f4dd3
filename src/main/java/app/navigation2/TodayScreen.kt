/*
 * Fragment destination that creates a TodayFragment and stores the isAfterReset flag as the
 * is_after_reset boolean argument.
 */
package app.navigation2

import android.os.Bundle
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.today.TodayFragment
import ui.navigation.FragmentDestination

class TodayScreen(val isAfterReset: Boolean) : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) =
            TodayFragment().apply { arguments = Bundle().apply { putBoolean("is_after_reset", isAfterReset) } }
}
