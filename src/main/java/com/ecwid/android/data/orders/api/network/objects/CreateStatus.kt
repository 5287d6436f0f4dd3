/*
 * Mutable holder for a numeric id and a string orderId.
 */
package com.ecwid.android.data.orders.api.network.objects

import androidx.annotation.Keep

@Keep
class CreateStatus {
    var id: Long = 0L
    var orderId: String = id.toString()
}
