/*
 * Fragment destination that returns a new WizardProductBottomSheetDialog on each call and ignores
 * the supplied factory.
 */
package app.navigation2

import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.WizardProductBottomSheetDialog
import ui.navigation.FragmentDestination

class WizardProductScreen : FragmentDestination {
    override fun createFragment(factory: FragmentFactory) = WizardProductBottomSheetDialog()
}
