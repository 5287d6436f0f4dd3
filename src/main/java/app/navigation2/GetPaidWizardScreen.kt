/*
 * Fragment destination that returns a new GetPaidWizardBottomSheetFragment on each call, without
 * using the supplied factory.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.getpaidwizard.GetPaidWizardBottomSheetFragment
import ui.navigation.FragmentDestination

class GetPaidWizardScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) = GetPaidWizardBottomSheetFragment()
}
