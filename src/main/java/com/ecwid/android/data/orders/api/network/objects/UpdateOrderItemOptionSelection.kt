/*
 * Models one choice within an option and its price modifier. No field has a default.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateOrderItemOptionSelection(
    val selectionTitle: String?,
    val selectionModifier: Double?,
    val selectionModifierType: String?
) {
    companion object
}
