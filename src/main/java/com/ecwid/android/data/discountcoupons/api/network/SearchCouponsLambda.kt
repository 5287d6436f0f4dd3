/*
 * Defers a paged search by coupon code, passing code, page and size straight to findCouponsByCode
 * when invoked.
 */
package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class SearchCouponsLambda(
    private val api: DiscountCouponsApi,
    private val code: String,
    private val page: Int,
    private val size: Int,
) : Function0<Call<DiscountCouponsResponse>> {

    override fun invoke(): Call<DiscountCouponsResponse> =
        api.service.findCouponsByCode(code, page, size)
}
