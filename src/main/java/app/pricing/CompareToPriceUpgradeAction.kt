/*
 * Shows the compare-to price upgrade dialog through the fragment's presenter, but only while
 * PlanManager reports a trial; outside a trial, invoking it does nothing.
 */
package app.pricing

import app.util2.PlanManager
import com.ecwid.android.ui.product.pricing.ProductPricingFragment

class CompareToPriceUpgradeAction(private val fragment: ProductPricingFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            presenter.let { currentPresenter ->
                OpenCompareUpgradeDialogAction(currentPresenter)
                        .takeIf { PlanManager.isTrial() }
                        ?.invoke()
            }
        }
    }
}
