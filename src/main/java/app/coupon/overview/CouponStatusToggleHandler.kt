/*
 * Maps a toggle action resource id to a coupon status and applies it to the coupon whose details
 * the presenter last loaded. Only ACTIVE and PAUSED cause an update, which is always sent in
 * OVERVIEW view mode. Any other status, or a null lastDetails, does nothing.
 */
package app.coupon.overview

import app.coupon3.CouponModel.CouponStatus
import app.coupon6.CouponStyles
import com.ecwid.android.discountcoupons.discountcoupon.view.DiscountCouponOverviewFragment
import orderview.OrderViewItem

class CouponStatusToggleHandler(private val fragment: DiscountCouponOverviewFragment) : (Int) -> Unit {
    override fun invoke(toggleActionResId: Int) {
        val discountCouponStatus = CouponStyles.statuses[toggleActionResId]
        val presenter = fragment.presenter
        // Inside apply, id is the id of lastDetails.
        presenter.lastDetails?.apply {
            when (discountCouponStatus) {
                CouponStatus.ACTIVE -> {
                    // presenter.couponStatus must be set before an ACTIVE or PAUSED toggle
                    // arrives; otherwise the !! throws.
                    presenter.couponStatus!!.updateDiscountCoupon(id, CouponStatus.ACTIVE, OrderViewItem.ViewMode.OVERVIEW)
                }

                CouponStatus.PAUSED -> {
                    presenter.couponStatus!!.updateDiscountCoupon(id, CouponStatus.PAUSED, OrderViewItem.ViewMode.OVERVIEW)
                }

                else -> {
                }
            }
        }
    }

}
