package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.create.NewDiscountCouponDto
import gc0.b_2

/**
 * Nothing is sent when this is built; the create request is made only when invoke runs.
 */
internal class CreateCouponLambda(
    private val api: DiscountCouponsApi,
    private val dto: NewDiscountCouponDto,
) : Function0<b_2<DiscountCouponDto>> {

    override fun invoke(): b_2<DiscountCouponDto> =
        api.service.createCoupon(dto)
}
