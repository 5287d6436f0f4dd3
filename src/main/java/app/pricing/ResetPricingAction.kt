/*
 * Redraws the stored product with a reset list, then closes edit mode, which resets the price
 * input afterwards.
 */
package app.pricing

import com.ecwid.android.ui.product.pricing.ProductPricingFragment

class ResetPricingAction(private val fragment: ProductPricingFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            presenter.apply {
                displayPrice(true)
                closeEditMode()
            }
        }
    }
}
