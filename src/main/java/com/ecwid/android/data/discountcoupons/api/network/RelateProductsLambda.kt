/*
 * On invoke, turns the product ids into an update body whose catalogLimit holds only products,
 * then returns the updateCoupon call. The body is rebuilt on every invoke.
 */
package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import retrofit2.Call

internal class RelateProductsLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val productIds: Collection<Long>,
) : Function0<Call<Any>> {

    override fun invoke(): Call<Any> {
        val body = UpdateCouponBody.relatedProducts(productIds)
        return api.service.updateCoupon(couponId, body)
    }
}
