package pelnero

import app.order5.OrderItem

/**
 * Wrapper class for handling successful deletion of an order item.
 *
 * @property orderItem The deleted order item
 */
data class OrderItemDeleteResult(val orderItem: OrderItem)
