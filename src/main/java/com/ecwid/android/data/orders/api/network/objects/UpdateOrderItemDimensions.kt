/*
 * Holds an item's length, width and height, each optional and null by default.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateOrderItemDimensions(
    val length: Double? = null,
    val width: Double? = null,
    val height: Double? = null
)
