/*
 * Event wrapping the full OrderDetails after a fulfillment status change; equality compares those
 * details.
 */
package app.order.events

data class OrderFulfillmentStatusUpdated(
    val orderDetails: OrderDetails
)
