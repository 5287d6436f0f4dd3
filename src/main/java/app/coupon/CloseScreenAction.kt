/*
 * No-argument callback that calls initViews on the coupon creation fragment when invoked.
 */
package app.coupon

import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment

class CloseScreenAction(private val fragment: CouponCreationFragment) : () -> Unit {
    override fun invoke() {
        fragment.initViews()
    }
}
