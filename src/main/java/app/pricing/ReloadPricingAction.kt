/*
 * Runs the presenter's validatePriceUpdate, which closes edit mode and submits changed prices that
 * pass its check.
 */
package app.pricing

import com.ecwid.android.ui.product.pricing.ProductPricingFragment

class ReloadPricingAction(private val fragment: ProductPricingFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            presenter.validatePriceUpdate()
        }
    }
}
