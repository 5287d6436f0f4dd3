package app.wizard.editsite

import com.ecwid.android.ui.dashboard.wizard.editsitewizard.view.WizardEditSiteBottomSheetDialog

/**
 * Precondition: the listener must be a WizardEditSiteBottomSheetDialog, otherwise the cast throws.
 */
class DismissDialogReference(private val dialog: WizardEditSiteListener) : () -> Unit {
    override fun invoke() {
        // The listener handed in here is the dialog itself.
        (dialog as WizardEditSiteBottomSheetDialog).dismissAllowingStateLoss()
    }
}
