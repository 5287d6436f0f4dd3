/*
 * Fragment destination that returns a new PlaceOrderWizardBottomSheetFragment on each call and
 * ignores the supplied factory.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.placeorderwizard.PlaceOrderWizardBottomSheetFragment
import ui.navigation.FragmentDestination

class PlaceOrderWizardScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) = PlaceOrderWizardBottomSheetFragment()
}
