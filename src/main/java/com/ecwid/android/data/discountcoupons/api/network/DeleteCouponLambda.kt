/*
 * Defers creating the Retrofit delete call for one coupon id until invoke is called.
 */
package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class DeleteCouponLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
) : Function0<Call<Any>> {

    override fun invoke(): Call<Any> = api.service.deleteCoupon(couponId)
}
