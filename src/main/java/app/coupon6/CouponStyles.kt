/*
 * Lookup tables for coupon screens: statuses, color and string resource ids, discount-type choices
 * with labels, and currency symbols. The getters resolve resource ids through ResourceStrings into
 * ArrayLists in list order. The rule checks read the discount type stored at a position of
 * discountTypeGroups.
 */
package app.coupon6

import app.account2.ResourceStrings
import app.coupon3.CouponModel
import app.orderformat.AppFormatters
import com.myeshop.android.R

object CouponStyles {

    @JvmField val statuses = listOf(
        CouponModel.CouponStatus.ACTIVE,
        CouponModel.CouponStatus.PAUSED
    )

    val colorResIds = listOf(
        R.color.kermit_green,
        R.color.color_system_label_high_emphasis
    )

    val activeAndPausedTextResIds = mapOf(
        CouponModel.CouponStatus.ACTIVE to R.string.coupon_status_active,
        CouponModel.CouponStatus.PAUSED to R.string.coupon_status_paused
    )

    val statusTextResIds = mapOf(
        CouponModel.CouponStatus.ACTIVE to R.string.coupon_status_active,
        CouponModel.CouponStatus.PAUSED to R.string.coupon_status_paused,
        CouponModel.CouponStatus.EXPIRED to R.string.coupon_status_expired,
        CouponModel.CouponStatus.USEDUP to R.string.coupon_status_used_up
    )

    @JvmField val discountTypeGroups = listOf(
        CouponModel.CouponDiscountType.DISCOUNT to
                R.string.discount,
        CouponModel.CouponDiscountType.FREE_SHIPPING to
                R.string.free_shipping,
        CouponModel.CouponDiscountType.DISCOUNT_WITH_FREE_SHIPPING to
                R.string.discount_free_shipping
    )

    /**
     * Holds the euro symbol and the percent sign, built once when the object is first used.
     */
    val currencySymbols = arrayListOf(AppFormatters.euroFormatter.currencySymbol(), "%")

    @JvmStatic
    fun getColors(): ArrayList<Int> {
        // Colors come out in colorResIds order: green first, then the high-emphasis label color.
        return colorResIds.map { ResourceStrings.getColor(it) }.toCollection(arrayListOf())
    }

    @JvmStatic
    fun getStatusTexts(): ArrayList<String> {
        // mapOf keeps insertion order, so the texts come out as active, then paused; expired and
        // used-up labels exist only in statusTextResIds.
        return activeAndPausedTextResIds.values.map {
            ResourceStrings.getStringRes(it)
        }.toCollection(arrayListOf())
    }

    /**
     * An index outside 0..2 throws IndexOutOfBoundsException; index 1 yields FREE_SHIPPING.
     */
    fun getStatusTypes(index: Int) = discountTypeGroups[index].first

    @JvmStatic
    fun isDiscountRule(index: Int): Boolean {
        val statusTypes = getStatusTypes(index)
        // Plain discounts and discounts combined with free shipping both count as discount rules.
        return statusTypes.any { it.isDiscount() } ||
                statusTypes.any { it.isDiscountWithFreeShipping() }
    }

    @JvmStatic
    fun isFreeShippingRule(index: Int): Boolean {
        val statusTypes = getStatusTypes(index)
        // Free shipping alone and free shipping combined with a discount both count.
        return statusTypes.any { it.isFreeShipping() }
                || statusTypes.any { it.isDiscountWithFreeShipping() }
    }
}
