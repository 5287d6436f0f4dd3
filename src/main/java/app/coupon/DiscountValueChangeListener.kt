package app.coupon

import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment

class DiscountValueChangeListener(private val fragment: CouponCreationFragment) : (Double?) -> Unit {
  override fun invoke(p1: Double?) {
    // A null amount becomes the string "null", fails parsing, and is sent as 0.0.
    val value = p1.toString().replace(",", ".").toDoubleOrNull()
    fragment.presenter.onAmountChanged(value ?: 0.0)
  }
}
