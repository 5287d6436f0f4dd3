/*
 * Passes the entered discount amount to the presenter; a null amount becomes the text null, fails
 * parsing and is sent as 0.0.
 */
package app.coupon

import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment

class DiscountValueChangeListener(private val fragment: CouponCreationFragment) : (Double?) -> Unit {
  override fun invoke(amount: Double?) {
    val value = amount.toString().replace(",", ".").toDoubleOrNull()
    fragment.presenter.onAmountChanged(value ?: 0.0)
  }
}
