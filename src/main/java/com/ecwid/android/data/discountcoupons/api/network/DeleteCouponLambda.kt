package com.ecwid.android.data.discountcoupons.api.network

import gc0.b_2

/**
 * The response type is Void, so there is no body to read.
 */
internal class DeleteCouponLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
) : Function0<b_2<Void>> {

    override fun invoke(): b_2<Void> = api.service.deleteCoupon(couponId)
}
