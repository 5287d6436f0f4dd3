package mappers

import app.coupon3.DiscountCoupons
import app.couponmapping.toCouponModel
import com.ecwid.android.data.discountcoupons.api.network.DiscountCouponsResponse

/** A page of coupons as the API returns it, as the app's model, in the same order; no items gives an empty list. */
fun toCouponList(items: List<DiscountCouponsResponse.Item>?): DiscountCoupons =
    DiscountCoupons(items.orEmpty().map { toCouponModel(it) })
