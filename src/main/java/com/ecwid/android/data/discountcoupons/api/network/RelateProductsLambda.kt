package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import gc0.b_2

internal class RelateProductsLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val productIds: Collection<Long>,
) : Function0<b_2<DiscountCouponDto>> {

    override fun invoke(): b_2<DiscountCouponDto> {
        // Only catalogLimit.products is set; categories and every other field stay null.
        val body = UpdateCouponBody.relatedProducts(productIds)
        return api.service.updateCoupon(couponId, body)
    }
}
