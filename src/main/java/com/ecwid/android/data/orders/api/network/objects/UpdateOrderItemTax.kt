/*
 * Request body for one tax on an order item, with optional totals that default to null so callers
 * can leave them out.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
data class UpdateOrderItemTax(
    val name: String?,
    val value: Double?,
    val total: Double? = null,
    val taxOnDiscountedSubtotal: Double? = null,
    val taxOnShipping: Double? = null,
) {
    companion object
}
