/*
 * Builds, only when invoked, a Retrofit call that sends expiration's clearExpirationBody to
 * updateCouponRaw for one coupon id.
 */
package com.ecwid.android.data.discountcoupons.api.network

import retrofit2.Call

internal class ClearExpirationLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val expiration: DiscountCouponsApi.ExpirationClearer,
) : Function0<Call<Any>> {

    override fun invoke(): Call<Any> =
        api.service.updateCouponRaw(couponId, expiration.clearExpirationBody)
}
