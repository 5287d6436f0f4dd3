package com.ecwid.android.data.discountcoupons.api.network

import gc0.b_2

/**
 * The coupon is fetched by id only when invoke runs, not at construction.
 */
internal class GetCouponLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
) : Function0<b_2<DiscountCouponDto>> {

    override fun invoke(): b_2<DiscountCouponDto> = api.service.getCouponById(couponId)
}
