/*
 * Describes a shipping choice by method name, rate, pickup flag and fulfillment type, all nullable
 * and null by default.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class ShippingOption(
    val shippingMethodName: String? = null,
    val shippingRate: Double? = null,
    val isPickup: Boolean? = null,
    val fulfillmentType: String? = null,
) {
    companion object
}
