package com.ecwid.android.data.discountcoupons.api.network

import gc0.b_2

internal class ClearExpirationLambda(
    private val api: DiscountCouponsApi,
    private val couponId: Long,
    private val expiration: DiscountCouponsApi.ExpirationClearer,
) : Function0<b_2<Void>> {

    /**
     * The raw JSON body sends expirationDate as an explicit null.
     */
    override fun invoke(): b_2<Void> =
        api.service.updateCouponRaw(couponId, expiration.clearExpirationBody)
}
