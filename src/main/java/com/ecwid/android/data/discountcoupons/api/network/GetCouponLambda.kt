/*
 * Builds, on invoke, the Retrofit call that fetches a single coupon item by its numeric id.
 */
package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class GetCouponLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
) : Function0<Call<DiscountCouponsResponse.Item>> {

    override fun invoke(): Call<DiscountCouponsResponse.Item> = api.service.getCouponById(couponId)
}
