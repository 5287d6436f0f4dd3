/*
 * Fragment destination that returns a new ShippingWizardBottomSheetFragment on each call and
 * ignores the supplied factory.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.shippingwizard.ShippingWizardBottomSheetFragment
import ui.navigation.FragmentDestination

class ShippingWizardScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) = ShippingWizardBottomSheetFragment()
}
