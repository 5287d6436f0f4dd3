/*
 * Reacts to a discount type choice by switching the amount input between percent and price entry
 * and telling the presenter. Position 1 selects percent with a % suffix; any other position
 * selects price with the euro formatter's currency symbol.
 */
package app.coupon

import app.orderformat.AppFormatters
import com.ecwid.android.discountcoupons.couponcreation.view.CouponCreationFragment
import com.ecwid.android.uikit.widgets.editwidgets.DecimalEditTextWidget

class DiscountTypeChangeListener(private val fragment: CouponCreationFragment) : (Number) -> Unit {
    override fun invoke(position: Number) {
        // position 1 of the discount type selector is the percent type
        val isPercent = position.toInt() == 1
        fragment.discountSizeInput.suffix =
            if (isPercent) "%"
            else AppFormatters.euroFormatter.currencySymbol()

        // The presenter is told between the two suffix writes, so the input's decimal type changes
        // only after onCouponTypeChanged returns.
        fragment.presenter.onCouponTypeChanged(isPercent)

        if (isPercent) {
            fragment.discountSizeInput.suffix = "%"
            fragment.discountSizeInput.decimalType = DecimalEditTextWidget.DecimalType.PERCENT
        } else {
            fragment.discountSizeInput.suffix = AppFormatters.euroFormatter.currencySymbol()
            fragment.discountSizeInput.decimalType = DecimalEditTextWidget.DecimalType.PRICE
        }
    }
}
