/*
 * Runs CompareToPriceFocusGainAction on the fragment's presenter only when focus is gained; losing
 * focus does nothing at all.
 */
package app.pricing

import com.ecwid.android.ui.product.pricing.ProductPricingFragment

class CompareToPriceFocusListener(private val fragment: ProductPricingFragment) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        with(fragment) {
            CompareToPriceFocusGainAction(presenter)
                    .takeIf { hasFocus }
                    ?.invoke()
        }
    }
}
