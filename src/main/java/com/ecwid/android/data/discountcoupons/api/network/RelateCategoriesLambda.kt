package com.ecwid.android.data.discountcoupons.api.network

import com.ecwid.android.data.discountcoupons.api.network.update.UpdateCouponBody
import gc0.b_2

internal class RelateCategoriesLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val categories: Collection<Long>,
) : Function0<b_2<DiscountCouponDto>> {

    override fun invoke(): b_2<DiscountCouponDto> {
        // Only catalogLimit.categories is set; products and every other field stay null.
        val body = UpdateCouponBody.relatedCategories(categories)
        return api.service.updateCoupon(couponId, body)
    }
}
