/*
 * Carries a prepared UpdateCouponBody for one coupon and returns its updateCoupon call on invoke.
 * ExpirationClearer.update passes it to RetrofitCallUtils.executeCall.
 */
package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import retrofit2.Call

internal class UpdateCouponLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val body: UpdateCouponBody,
) : Function0<Call<Any>> {

    override fun invoke(): Call<Any> = api.service.updateCoupon(couponId, body)
}
