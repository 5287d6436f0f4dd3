/*
 * Screen contract: BottomButtonClickReference calls showStep and close, and the presenter calls
 * showNetworkError.
 */
package app.shipping.wizard

import app.wizard2.WizardStepType

interface ShippingWizardView {
    fun showStep(type: WizardStepType)

    fun showNetworkError()

    fun close()
}
