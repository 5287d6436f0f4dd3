/*
 * Wraps a discount coupon code, which may be null.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class OrderDiscountCoupon(
    val code: String?
)
