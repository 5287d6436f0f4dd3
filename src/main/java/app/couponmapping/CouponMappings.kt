package app.couponmapping

import app.coupon3.CouponModel
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsResponse
import java.math.BigDecimal

/**
 * A discount coupon as the API returns it, as the app's model. Enum values are matched by their
 * API (json) names; unknown or missing ones take the model's defaults, and amounts that are
 * missing or not numbers become zero. totalLimit is the minimum order subtotal.
 */
fun toCouponModel(item: DiscountCouponsResponse.Item): CouponModel {
    val builder = CouponModel.Builder(CouponModel.Key.of(item.id))
    builder.name = item.name
    builder.code = item.code.orEmpty()
    builder.discountType = CouponModel.CouponDiscountType.fromName(item.discountType)
    builder.status = CouponModel.CouponStatus.entries.firstOrNull { it.jsonName == item.status }
        ?: CouponModel.CouponStatus.UNDEFINED
    builder.discount = item.discount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    builder.launchDate = item.launchDate
    builder.expirationDate = item.expirationDate
    builder.creationDate = item.creationDate
    builder.updateDate = item.updateDate
    builder.minSubtotal = item.totalLimit?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    builder.usesLimit = CouponModel.CouponUsesLimit.entries.firstOrNull { it.jsonName == item.usesLimit }
        ?: CouponModel.CouponUsesLimit.DEFAULT
    builder.customerType = CouponModel.CouponCustomersType.entries.firstOrNull { it.jsonName == item.applicationLimit }
        ?: CouponModel.CouponCustomersType.DEFAULT
    builder.orderCount = item.orderCount
    builder.productLimits = item.catalogLimit?.products.orEmpty()
    builder.categoryLimits = item.catalogLimit?.categories.orEmpty()
    return CouponModel(builder)
}
