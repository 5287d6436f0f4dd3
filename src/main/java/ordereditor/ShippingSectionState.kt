/*
 * Immutable values for the shipping section: tracking number, method, costs, address and whether
 * shipping is required.
 */
package ordereditor

import com.ecwid.android.orders.model.events.OrderAddress

data class ShippingSectionState(
    val trackingNumber: String,
    val shippingMethod: String,
    val shippingCost: Double,
    val handlingFee: Double,
    val shippingAddress: OrderAddress,
    val isOrderShippingRequired: Boolean,
)
