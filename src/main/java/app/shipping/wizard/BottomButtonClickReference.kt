/*
 * Advances the shipping wizard when its bottom button is pressed. Each step logs a tracking string
 * through the presenter's tracker and shows the next step: SET_UP_USPS, then CHOOSE_SHIPPING, then
 * CHOOSE_PICKUP, then CHOOSE_MORE. CHOOSE_MORE and any other step close the view.
 */
package app.shipping.wizard

import app.wizard2.WizardStep
import app.wizard2.WizardStepType
import com.myeshop.android.R

class BottomButtonClickReference(private val presenter: ShippingWizardPresenter) :
    (WizardStep) -> Unit {
    override fun invoke(step: WizardStep) {
        // If the presenter has no attached view, for example after reset, nothing is tracked or
        // shown.
        val view = presenter.view ?: return

        val stepType = step.state
        val tracker = presenter.tracker

        when (stepType) {
            WizardStepType.SET_UP_USPS -> {
                // SET_UP_USPS logs the same choose-shipping string as the CHOOSE_SHIPPING branch.
                tracker.track(R.string.shipping_wizard_choose_shipping_next_button)
                view.showStep(WizardStepType.CHOOSE_SHIPPING)
            }

            WizardStepType.CHOOSE_SHIPPING -> {
                tracker.track(R.string.shipping_wizard_choose_shipping_next_button)
                view.showStep(WizardStepType.CHOOSE_PICKUP)
            }

            WizardStepType.CHOOSE_PICKUP -> {
                tracker.track(R.string.shipping_wizard_choose_pickup_next_button)
                view.showStep(WizardStepType.CHOOSE_MORE)
            }

            WizardStepType.CHOOSE_MORE -> {
                tracker.track(R.string.shipping_wizard_choose_more_done_button)
                view.close()
            }

            else -> view.close()
        }
    }
}
