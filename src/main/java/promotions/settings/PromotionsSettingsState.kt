package promotions.settings

import app.coupon3.CouponModel.CouponDiscountType
import java.math.BigDecimal

data class PromotionsSettingsState(
        val discount: BigDecimal,
        val absolute: Boolean,
        val discountEnabled: Boolean,
        val freeShippingEnabled: Boolean
) {
    /**
     * A disabled discount means shipping only, whatever the other flags say. The remaining cases
     * cover every combination of the two flags.
     */
    val discountType: CouponDiscountType
        get() = when {
            !discountEnabled -> CouponDiscountType.SHIPPING
            absolute && freeShippingEnabled -> CouponDiscountType.ABS_AND_SHIPPING
            absolute && !freeShippingEnabled -> CouponDiscountType.ABS
            !absolute && freeShippingEnabled -> CouponDiscountType.PERCENT_AND_SHIPPING
            else -> CouponDiscountType.PERCENT
        }
}
