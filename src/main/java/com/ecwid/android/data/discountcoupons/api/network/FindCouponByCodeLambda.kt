package com.ecwid.android.data.discountcoupons.api.network

import gc0.b_2

/**
 * This returns a page of coupons for the code, not a single coupon.
 */
internal class FindCouponByCodeLambda(
    private val api: DiscountCouponsApi,
    private val code: String,
) : Function0<b_2<CouponsPageDto>> {

    override fun invoke(): b_2<CouponsPageDto> = api.service.getCouponByCode(code)
}
