/*
 * Wraps a receiver as a no-argument function that calls onBackPressed on it as a
 * WholesalePricesFragment.
 */
package app.wholesale.prices

import com.ecwid.android.ui.product.pricing.wholesaleprices.priceslist.view.WholesalePricesFragment

// Adapter implemented using FunctionReference
class BackPressedReference(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        (receiver as WholesalePricesFragment).onBackPressed()
    }
}
