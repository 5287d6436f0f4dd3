package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import gc0.b_2

internal class UpdateCouponLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val body: UpdateCouponBody,
) : Function0<b_2<DiscountCouponDto>> {

    /**
     * The body is sent as given, so the caller chooses which fields are set.
     */
    override fun invoke(): b_2<DiscountCouponDto> = api.service.updateCoupon(couponId, body)
}
