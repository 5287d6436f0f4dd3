/*
 * Runs PricingFocusGainAction on the fragment's presenter to turn on edit mode when focus is
 * gained; losing focus is ignored.
 */
package app.pricing

import com.ecwid.android.ui.product.pricing.ProductPricingFragment

class FocusGainListener(private val fragment: ProductPricingFragment) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        with(fragment) {
            PricingFocusGainAction(presenter)
                    .takeIf { hasFocus }
                    ?.invoke()
        }
    }
}
