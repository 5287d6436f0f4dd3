/*
 * Maps a CouponModel into a flat Realm row: money values become unscaled and scale pairs, enums
 * become their dbName strings, limit lists become comma-joined text, and name and code gain
 * normalized copies for lookups. All fields are set once in the mapping constructor; the plain
 * setters do not recompute the derived ones.
 */
package app.coupon2

import app.coupon3.CouponModel
import money.toMoney
import io.realm.RealmObject
import org.apache.commons.lang3.StringUtils
import transliteration.Transliterator
import java.util.Date

/**
 * Kotlin classes must be open so Realm can subclass them as proxies.
 */
open class DiscountCouponRealmEntity : RealmObject {

    /**
     * Coupon Identifier
     */
    var couponId: Long = 0

    /**
     * Coupon Name
     */
    var name: String? = null

    /**
     * Unique Coupon Code
     */
    var uniqueCouponCode: String? = null

    /**
     * Normalized copy of name, set only in the mapping constructor; assigning name later leaves it
     * stale.
     */
    private var nameInsensitive: String? = null

    /**
     * Normalized copy of the coupon code; hasCouponCode compares it against the normalized input.
     */
    private var uniqueCouponCodeInsensitive: String? = null

    /**
     * Discount Type
     */
    var discountType: String? = null

    /**
     * Coupon Status
     */
    var status: String? = null

    /**
     * Discount As non-scaled Unscaled Value
     */
    var discountUnscaledValue: Long = 0

    /**
     * Discount As non-scaled Scale
     */
    var discountScale: Int = 0

    /**
     * Launch Date
     */
    var launchDate: Date? = null

    /**
     * Expiration Date
     */
    var expirationDate: Date? = null

    /**
     * Creation Date
     */
    var creationDate: Date? = null

    /**
     * Update Date
     */
    var updateDate: Date? = null

    /**
     * Minimal subtotal order value to use the coupon as non-scaled Unscaled Value
     */
    var minSubtotalUnscaledValue: Long = 0

    /**
     * Minimal subtotal order value to use the coupon  as non-scaled Unscaled Scale
     */
    var minSubtotalScale: Int = 0

    /**
     * Uses Limit
     */
    var usesLimit: String? = null

    /**
     * Customer Type
     */
    var customerType: String? = null

    /**
     * Customer Order Count
     */
    var orderCount: Long = 0

    /**
     * Entries of coupon.limits.products joined with commas, so 3 and 7 become "3,7".
     */
    var productLimits: String? = null

    var categoryLimits: String? = null

    /**
     * Realm needs a no-argument constructor; this one runs the mapping constructor on the model
     * returned by CouponModel.FieldSpec.create(-1).
     */
    constructor() : this(CouponModel.FieldSpec.create(-1))

    constructor(coupon: CouponModel) : super() {
        // Money is kept as an unscaled integer plus a scale, so 12.50 would be stored as 1250 with
        // scale 2.
        val discountValue = coupon.discount.toMoney()
        val minSubtotalValue = coupon.minSubtotal.toMoney()

        couponId = coupon.couponId
        name = coupon.name
        uniqueCouponCode = coupon.uniqueCouponCode
        nameInsensitive = name?.let { Transliterator.normalize(it) }
        uniqueCouponCodeInsensitive = uniqueCouponCode?.let { Transliterator.normalize(it) }
        // Enum-like fields are stored through their dbName strings.
        discountType = coupon.discountType.dbName
        status = coupon.status.dbName
        discountUnscaledValue = discountValue.unscaled
        discountScale = discountValue.scale
        launchDate = coupon.launchDate
        expirationDate = coupon.expirationDate
        creationDate = coupon.creationDate
        updateDate = coupon.updateDate
        minSubtotalUnscaledValue = minSubtotalValue.unscaled
        minSubtotalScale = minSubtotalValue.scale
        usesLimit = coupon.usesLimit.dbName
        customerType = coupon.customerType.dbName
        orderCount = coupon.orderCount
        // StringUtils.join returns null for a null collection and an empty string for an empty
        // one.
        productLimits = StringUtils.join(coupon.limits.products, ',')
        categoryLimits = StringUtils.join(coupon.limits.categories, ',')
    }

    override fun toString(): String {
        return "DiscountCouponRealmEntity(couponId=$couponId, name='$name', uniqueCouponCode='$uniqueCouponCode', discountType='$discountType', status='$status', discountUnscaledValue=$discountUnscaledValue, discountScale=$discountScale, launchDate=$launchDate, expirationDate=$expirationDate, creationDate=$creationDate, updateDate=$updateDate, minSubtotalUnscaledValue=$minSubtotalUnscaledValue, minSubtotalScale=$minSubtotalScale, usesLimit='$usesLimit', customerType='$customerType', orderCount=$orderCount, productLimits='$productLimits', categoryLimits='$categoryLimits')"
    }
}
