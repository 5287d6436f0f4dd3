/*
 * Event carrying an item's details with its option details, compared by reference since it is not
 * a data class.
 */
package app.order.events

import app.order5.OrderItemDetails
import app.order5.OrderItemOptionDetails

class OrderItemsLoaded(
    val item: OrderItemDetails,
    val summary: OrderItemOptionDetails
)
