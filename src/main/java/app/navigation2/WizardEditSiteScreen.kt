/*
 * Fragment destination that creates a WizardEditSiteBottomSheetDialog and passes pageNumber, with
 * no range check, as the page_number argument.
 */
package app.navigation2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.ecwid.android.ui.dashboard.wizard.editsitewizard.view.WizardEditSiteBottomSheetDialog
import androidx.core.os.bundleOf
import ui.navigation.FragmentDestination

class WizardEditSiteScreen(val pageNumber: Int) : FragmentDestination {
    override fun createFragment(factory: FragmentFactory): Fragment =
            WizardEditSiteBottomSheetDialog().apply { arguments = bundleOf("page_number" to pageNumber) }
}
