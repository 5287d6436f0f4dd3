/*
 * Value event carrying a new address and its type; orderId defaults to null, so callers may leave
 * it out.
 */
package app.order.events

import app.checkout.AddressType
import com.ecwid.android.orders.model.events.OrderAddress

data class OrderAddressUpdated(
    val orderAddress: OrderAddress,
    val orderAddressType: AddressType,
    val orderId: String? = null
)
