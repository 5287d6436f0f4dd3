package app.listeners

import android.view.View
import com.ecwid.android.discountcoupons.details.view.DiscountCouponDetailsFragment
import com.ecwid.android.general.base.views.OneLineTitleEditView

/**
 * A click group the shrinker merged (one class, a case per caller). The coupon details' end date
 * row (3), the title edit row (5) and the new product's accept button (6) are written: a tap on the value icon runs the row's icon action.
 */
class ActionClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            // The coupon's end date row: the end picker opens on the end date, no earlier than the
            // start date.
            3 -> with(target as DiscountCouponDetailsFragment) {
                val coupon = presenter.state.discountCoupon
                setDateRange(coupon?.expirationDate, coupon?.launchDate)
            }
            5 -> (target as OneLineTitleEditView).onValueIconClick()
            // The new product screen's accept button creates the product, as its editor Done does.
            6 -> (target as com.ecwid.android.products.creation.view.ProductCreatingFragment).presenter.createProduct()
        }
    }
}
