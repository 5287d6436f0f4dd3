/*
 * Pairs an order line with its full Product record in one value.
 */
package app.order5

import app.product.model.Product

data class OrderItemDetails(val orderItem: OrderItem, val product: Product)
