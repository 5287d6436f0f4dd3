/*
 * Puts the presenter into edit mode through OpenEditModeAction, but only when PlanManager reports
 * no trial.
 */
package app.pricing

import app.util2.PlanManager

class CompareToPriceFocusGainAction(private val presenter: ProductPricePresenter) : () -> Unit {
    override fun invoke() {
        with(presenter) {
            OpenEditModeAction(this)
                    .takeIf { !PlanManager.isTrial() }
                    ?.invoke()
        }
    }
}
