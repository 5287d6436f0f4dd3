package pelnero

import app.order5.OrderItem

/**
 * Wrapper class for handling successful editing of an order item with both initial and new data.
 *
 * @property updatedOrderItem The order item with its updated data after editing
 * @property initialOrderItem The original order item before any changes were made
 */
data class OrderItemEditingResult(
    val updatedOrderItem: OrderItem,
    val initialOrderItem: OrderItem,
)
