/*
 * Holds a new-coupon DTO and, only when invoked, asks a newly created service for the createCoupon
 * call, so nothing is sent until that call is executed.
 */
package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.create.CreatedCouponResponse
import com.ecwid.android.data.discountcoupons.api.network.create.NewDiscountCouponDto
import retrofit2.Call

internal class CreateCouponLambda(
    private val api: DiscountCouponsApi,
    private val dto: NewDiscountCouponDto,
) : Function0<Call<CreatedCouponResponse>> {

    override fun invoke(): Call<CreatedCouponResponse> =
        api.service.createCoupon(dto)
}
