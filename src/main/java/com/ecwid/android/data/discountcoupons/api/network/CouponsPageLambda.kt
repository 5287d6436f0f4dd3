package com.ecwid.android.data.discountcoupons.api.network

import gc0.b_2

internal class CouponsPageLambda(
    request: ListCouponsRequest,
) : Function0<b_2<DiscountCouponsResponse>> {

    /**
     * The field is typed as the interface, so invoke must cast it before reading any fields.
     */
    private val args: DiscountCouponsApi.ListCouponsArgs<b_2<DiscountCouponsResponse>> = request

    override fun invoke(): b_2<DiscountCouponsResponse> {
        // The stored arguments are always the request passed to the constructor
        val request = args as ListCouponsRequest
        return request.api.service.getDiscountCoupons(request.from, request.to, request.page, request.size)
    }
}
