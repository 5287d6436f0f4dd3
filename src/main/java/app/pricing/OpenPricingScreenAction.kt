/*
 * Calls the fragment's initViews, so it can be passed anywhere a no-argument function is expected.
 */
package app.pricing

import com.ecwid.android.ui.product.pricing.ProductPricingFragment

class OpenPricingScreenAction(private val fragment: ProductPricingFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            initViews()
        }
    }
}
