/*
 * Builds, on invoke, the Retrofit call that looks up a single coupon item by its code string.
 */
package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class FindCouponByCodeLambda(
    private val api: DiscountCouponsApi,
    private val code: String,
) : Function0<Call<DiscountCouponsResponse.Item>> {

    override fun invoke(): Call<DiscountCouponsResponse.Item> = api.service.getCouponByCode(code)
}
