/*
 * Fragment destination that ignores the supplied factory and builds a fresh
 * DashboardCreatingBottomSheetDialog on every call.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.creating.DashboardCreatingBottomSheetDialog
import ui.navigation.FragmentDestination

internal class DashboardCreatingScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) =
            DashboardCreatingBottomSheetDialog()
}
