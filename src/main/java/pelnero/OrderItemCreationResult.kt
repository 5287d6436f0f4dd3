package pelnero

import app.order5.OrderItem

/**
 * Wrapper class for handling successful creation of an order item.
 *
 * @property orderItem The newly created order item
 */
data class OrderItemCreationResult(val orderItem: OrderItem)
