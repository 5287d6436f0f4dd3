/*
 * Function object that ignores the WizardStep it receives, logs a done button click through the
 * fragment's presenter, then closes that presenter's dismissable.
 */
package app.wizard3

import app.wizard2.WizardStep
import com.ecwid.android.ui.dashboard.wizard.getpaidwizard.GetPaidWizardBottomSheetFragment

class WizardDoneHandler(
    private val fragment: GetPaidWizardBottomSheetFragment
) : (WizardStep) -> Unit {
    override fun invoke(step: WizardStep) {
        fragment.presenter.logger.logButtonClick("done")
        fragment.presenter.dismissable.close()
    }
}
