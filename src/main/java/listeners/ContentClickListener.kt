package listeners

import android.view.View
import com.ecwid.android.discountcoupons.couponslist.view.DiscountCouponView

/**
 * A click group the shrinker merged (one class, a case per caller). Only the coupon row's case (2) is
 * written: a tap on the row's content runs its content callback, if one is set.
 */
class ContentClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (target as DiscountCouponView.ClickListeners).onContentClick?.onAction()
    }
}
