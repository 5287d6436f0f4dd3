/*
 * On invoke, builds an update body whose catalogLimit carries only the category ids, with products
 * left null, and returns the updateCoupon call for that coupon.
 */
package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import retrofit2.Call

internal class RelateCategoriesLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val categories: Collection<Long>,
) : Function0<Call<Any>> {

    override fun invoke(): Call<Any> {
        val body = UpdateCouponBody.relatedCategories(categories)
        return api.service.updateCoupon(couponId, body)
    }
}
