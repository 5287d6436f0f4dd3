/*
 * Turns a coupon's discount amount and type into a short display text. The type decides two things
 * in turn: whether the amount is shown as money, as a percent or not at all, and which string
 * template wraps it. A type found in none of the arrays yields the empty string resource.
 */
package app.orderformat

import app.account2.ResourceStrings
import app.coupon3.CouponModel.CouponDiscountType
import app.resources.StringIds
import java.math.BigDecimal

class DiscountFormatter {

    val emptyString = ResourceStrings.getStringRes(StringIds.empty_string)
    val absoluteFormats = arrayOf(CouponDiscountType.ABS, CouponDiscountType.ABS_AND_SHIPPING)
    val percentFormats = arrayOf(CouponDiscountType.PERCENT, CouponDiscountType.PERCENT_AND_SHIPPING)
    val discountTypes = arrayOf(CouponDiscountType.ABS, CouponDiscountType.PERCENT)
    val freeShippingTypes = arrayOf(CouponDiscountType.ABS_AND_SHIPPING, CouponDiscountType.PERCENT_AND_SHIPPING)
    val shippingOnly = arrayOf(CouponDiscountType.SHIPPING)

    /**
     * For example, PERCENT_AND_SHIPPING with 15 formats 15 through percentFormatter and then fills
     * the free-shipping compact template. SHIPPING has no amount and returns the plain
     * free-shipping string.
     */
    fun formatDiscount(discount: BigDecimal, type: CouponDiscountType): String {
        var formatted = emptyString
        val percent = percentFormats.contains(type)
        val absolute = absoluteFormats.contains(type)
        val discountMessage =
            when {
                absolute ->
                    AppFormatters.euroFormatter.apply(discount)
                percent ->
                    AppFormatters.percentFormatter.apply(discount)
                else ->
                    formatted
            }
        // The three type arrays checked here share no entries, so at most one branch can match.
        formatted = when {
            freeShippingTypes.contains(type) ->
                ResourceStrings.formatString(
                    StringIds.discount_coupon_discount_free_shipping_type_compact,
                    discountMessage
                )
            discountTypes.contains(type) ->
                ResourceStrings.formatString(
                    StringIds.discount_coupon_discount_type_compact,
                    discountMessage
                )
            shippingOnly.contains(type) ->
                ResourceStrings.getStringRes(StringIds.discount_coupon_free_shipping_type)
            else ->
                formatted
        }
        return formatted
    }
}
