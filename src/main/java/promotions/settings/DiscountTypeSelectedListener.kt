/*
 * Turns a selected position into a CouponUsesLimit by its index in values(), so options must
 * follow enum order. With no listener it returns early. Otherwise it casts the listener to
 * ReportsDetailListener and its target to PresenterView, then calls showPrice.
 */
package promotions.settings

import app.coupon3.CouponModel.CouponUsesLimit
import app.coupons.details.PresenterView
import ui.discountcoupons.listeners.ReportsDetailListener
import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView

class DiscountTypeSelectedListener(
    private val view: CouponLimitsView
) : (Int) -> Unit {
    override operator fun invoke(position: Int) {
        val holder = view.usesLimitSelectionListener ?: return
        val pos = CouponUsesLimit.values()[position]
        ((holder as ReportsDetailListener).target as PresenterView).showPrice(pos)
    }
}
