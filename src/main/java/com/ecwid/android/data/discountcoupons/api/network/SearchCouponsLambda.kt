package com.ecwid.android.data.discountcoupons.api.network

import gc0.b_2

internal class SearchCouponsLambda(
    private val api: DiscountCouponsApi,
    private val code: String,
    private val page: Int,
    private val size: Int,
) : Function0<b_2<CouponsPageDto>> {

    /**
     * Unlike FindCouponByCodeLambda, this passes page and size to walk through the matches.
     */
    override fun invoke(): b_2<CouponsPageDto> =
        api.service.findCouponsByCode(code, page, size)
}
