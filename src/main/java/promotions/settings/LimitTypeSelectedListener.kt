/*
 * Turns a selected position into a CouponCustomersType by its index in values(), so options must
 * follow enum order. With no listener it returns early. Otherwise it casts the listener to
 * LimitTypeListenerHolder and its presenter to PresenterView, then calls showCoupon.
 */
package promotions.settings

import app.camera.LimitTypeListenerHolder
import app.coupon3.CouponModel.CouponCustomersType
import app.coupons.details.PresenterView
import com.ecwid.android.discountcoupons.details.view.components.CouponLimitsView

class LimitTypeSelectedListener(
    private val view: CouponLimitsView
) : (Int) -> Unit {
    override operator fun invoke(position: Int) {
        val holder = view.customerTypeSelectionListener ?: return
        val pos = CouponCustomersType.values()[position]
        ((holder as LimitTypeListenerHolder).presenter as PresenterView).showCoupon(pos)
    }
}
