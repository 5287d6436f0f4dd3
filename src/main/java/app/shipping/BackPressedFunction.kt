package app.shipping

import com.ecwid.android.ui.product.shipping.ProductShippingFragment

/** Back on the shipping screen runs the screen's own back handling (its initViews). */
class BackPressedFunction(private val fragment: ProductShippingFragment) : () -> Unit {
    override fun invoke() = fragment.initViews()
}
