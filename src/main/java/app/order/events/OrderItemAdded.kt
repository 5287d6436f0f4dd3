/*
 * Event linking an order ID to the added invoice item, compared by reference.
 */
package app.order.events

import app.order4.OrderInvoice

class OrderItemAdded(
    val orderId: String,
    val item: OrderInvoice
)
