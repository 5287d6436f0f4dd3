/*
 * Mutable holder for an update count that starts at 0, with a toString that prints only that
 * count.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
class UpdateOrderResponse {

    var updateCount: Long = 0

    override fun toString(): String {
        return "UpdateOrderResponse(updateCount=$updateCount)"
    }
}
