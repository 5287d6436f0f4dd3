/*
 * Describes a discount by value, type and base, each nullable and null by default.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class OrderDiscountInfo(
    val value: Double? = null,
    val type: String? = null,
    val base: String? = null,
)
