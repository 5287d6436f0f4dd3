package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class CouponsPageLambda(
    request: ListCouponsRequest,
) : Function0<Call<DiscountCouponsResponse>> {

    /**
     * The field is typed as the interface, so invoke must cast it before reading any fields.
     */
    private val args: DiscountCouponsApi.ListCouponsArgs<Call<DiscountCouponsResponse>> = request

    override fun invoke(): Call<DiscountCouponsResponse> {
        // The stored arguments are always the request passed to the constructor
        val request = args as ListCouponsRequest
        return request.api.service.getDiscountCoupons(request.from, request.to, request.page, request.size)
    }
}
