/*
 * Value event naming the removed address type; orderId defaults to null when omitted.
 */
package app.order.events

import app.checkout.AddressType

data class OrderAddressDeleted(
    val orderAddressType: AddressType,
    val orderId: String? = null
)
