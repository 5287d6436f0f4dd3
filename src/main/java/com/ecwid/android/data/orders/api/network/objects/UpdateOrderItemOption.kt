/*
 * Models one chosen item option. Only selections has a default, so name, value and type must be
 * passed.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateOrderItemOption(
    val name: String?,
    val value: String?,
    val selections: List<UpdateOrderItemOptionSelection>? = null,
    val type: String?
) {
    companion object
}
