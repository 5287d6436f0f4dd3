package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class CouponsPageLambda(
    request: DiscountCouponsDataSource,
) : Function0<Call<DiscountCouponsResponse>> {

    /**
     * The field is typed as the interface, so invoke must cast it before reading any fields.
     */
    private val args: DiscountCouponsApi.ListCouponsArgs<*> = request

    override fun invoke(): Call<DiscountCouponsResponse> {
        // The stored arguments are always the request passed to the constructor
        val request = args as DiscountCouponsDataSource
        return request.service.service.getDiscountCoupons(request.fromDate, request.toDate, request.offset, request.limit)
    }
}
