/*
 * Wraps the order statuses listed under a response's items.
 */
package com.ecwid.android.data.orderstatus.objects

import androidx.annotation.Keep

@Keep
internal data class OrderStatusesResponse (
    val items: List<OrderStatusResponse>?
) {
}
