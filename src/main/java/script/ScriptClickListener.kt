package script

import android.view.View
import app.shipping.ShippingRateType
import com.ecwid.android.ui.product.shipping.shippingoption.ProductShippingOptionFragment

/**
 * A click group the shrinker merged (one class, a case per caller). Only the shipping option
 * screen's case (12) is written: its free shipping row chooses the FREE_SHIPPING rate type, as the
 * screen's other rows choose theirs. The cases of other callers are not written yet.
 */
class ScriptClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            12 -> (target as ProductShippingOptionFragment).presenter.selectRateType(ShippingRateType.FREE_SHIPPING)
        }
    }
}
