/*
 * Callback that ignores the WizardStep it receives and calls skip on the dialog's presenter, doing
 * nothing when the presenter is null.
 */
package dalsadex.dialog

import app.wizard2.WizardStep
import com.ecwid.android.ui.dashboard.wizard.dalsadex.view.WizardProductBottomSheetDialog

class WizardDismissAction(private val dialog: WizardProductBottomSheetDialog) :
    (WizardStep) -> Unit {
    override fun invoke(wizardStep: WizardStep) {
        dialog.presenter?.skip()
    }
}
