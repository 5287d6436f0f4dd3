/*
 * Immutable screen state built from the order id, order, customer and stats. The derived values
 * are computed once at construction, so each copy recomputes them from its own order.
 */
package app.gardalin

import app.analytics.OrderFormatter
import customer.Customer
import customer.CustomerOrdersInfo
import app.order4.Order

data class OrderGardaLinState(
    val orderId: String = "",
    val order: Order? = null,
    val customer: Customer? = null,
    val customerOrdersInfo: CustomerOrdersInfo? = null
){

    /**
     * The order's customer id, or 0 while no order is loaded; the presenter treats 0 as no
     * customer.
     */
    val orderRevision: Long = order?.customerId ?: 0

    /**
     * orderLabel holds the formatter's customer name, customerName its phone, note its email; each
     * is null while order is null.
     */
    val orderLabel: String? = order?.run { OrderFormatter.getCustomerName(this, this@OrderGardaLinState.customer) }

    val customerName: String? = order?.run { OrderFormatter.getCustomerPhone(this, this@OrderGardaLinState.customer) }

    val note: String? = order?.run { OrderFormatter.getCustomerEmail(this) }

    fun hasNote(): Boolean = !note.isNullOrBlank()

    fun hasCustomerName(): Boolean = !customerName.isNullOrBlank()
}
