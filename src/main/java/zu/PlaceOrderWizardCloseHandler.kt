/*
 * Handles the end of the place-order wizard on its bottom sheet: it logs "done", then closes the
 * sheet. The wizard step argument is not used.
 */
package zu

import logging.Logger2
import app.wizard2.WizardStep
import com.ecwid.android.ui.dashboard.wizard.placeorderwizard.PlaceOrderWizardBottomSheetFragment

class PlaceOrderWizardCloseHandler(private val fragment: PlaceOrderWizardBottomSheetFragment) : (WizardStep) -> Unit {

    override fun invoke(wizard: WizardStep) {
        // presenter.b must be a Logger2 and presenter.a a CloseableSheet, or these casts throw
        // ClassCastException. Logging comes before closing.
        fragment.presenter.let { presenter ->
            (presenter.b as Logger2).log("done")
            (presenter.a as CloseableSheet).close()
        }
    }
}
