/*
 * Data value bundling an order with its ID and taxes, plus a count, weight and customer that may
 * each be null.
 */
package app.order.events

import app.prilera.ItemsTaxes
import customer.Customer
import app.order4.Order

data class OrderDetails(
    val orderId: String,
    val order: Order,
    val itemsCount: Int?,
    val itemsWeight: Double?,
    val taxes: ItemsTaxes,
    val customer: Customer?
)
