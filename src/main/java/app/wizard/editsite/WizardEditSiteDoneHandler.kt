/*
 * Function object that ignores the wizard step it is given and calls onDone on the dialog
 * presenter's settings.
 */
package app.wizard.editsite

import app.wizard2.WizardStep
import com.ecwid.android.ui.dashboard.wizard.editsitewizard.view.WizardEditSiteBottomSheetDialog

class WizardEditSiteDoneHandler(private val dialog: WizardEditSiteBottomSheetDialog) : (WizardStep) -> Unit {
    override fun invoke(p1: WizardStep) {
        dialog.presenter.settings.onDone()
    }
}
