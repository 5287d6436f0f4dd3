package app.coupon.overview

import android.view.View
import app.product.model.ProductOptionType
import app.product.options.ProductOptionInputType
import app.productoption2.ProductOptionPresenter
import app.shipping.ShippingRateType
import com.ecwid.android.ui.product.options.creating.view.ProductOptionCreatingFragment
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionFragment
import com.myeshop.android.R

/**
 * A click group the shrinker merged (one class, a case per caller). Only the product screens'
 * cases are written: 8, the size row of the option creating screen, which creates a size option
 * prefilled with the size values array, as its style row does with the style values; and 9, the
 * fixed rate row of the shipping option screen, which chooses the FIXED_RATE_PER_ITEM rate type.
 * The cases of its other callers are not written yet.
 */
class WizardActionListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            8 -> (target as ProductOptionCreatingFragment).presenter.createOptionFromKind(
                ProductOptionInputType.SIZE,
                ProductOptionType.SIZE,
                ProductOptionPresenter.createOptionValues(R.array.option_size_values)
            )
            9 -> (target as ProductShippingOptionFragment).presenter.selectRateType(ShippingRateType.FIXED_RATE_PER_ITEM)
        }
    }
}
