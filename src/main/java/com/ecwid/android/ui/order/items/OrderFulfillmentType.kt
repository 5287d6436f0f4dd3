/*
 * Maps the numeric ids 10–12 to fulfillment types and back, and exposes each constant's name as a
 * string through type.
 */
package com.ecwid.android.ui.order.items

import androidx.annotation.Keep

/**
 * Determines fulfillment type of the order.
 */
@Keep
enum class OrderFulfillmentType(val id: Int) {
    SHIPPING(10),
    PICKUP(11),
    DELIVERY(12);

    val type: String
        get() = when (this) {
            SHIPPING -> "SHIPPING"
            PICKUP -> "PICKUP"
            DELIVERY -> "DELIVERY"
        }

    companion object {
        /**
         * Any id other than 10 or 11, including unknown ones, resolves to DELIVERY, so fromId
         * never throws.
         */
        fun fromId(id: Int): OrderFulfillmentType = when (id) {
            SHIPPING.id -> SHIPPING
            PICKUP.id -> PICKUP
            DELIVERY.id -> DELIVERY
            else -> DELIVERY
        }
    }
}
