/*
 * Value event naming the order whose sync needs a network connection.
 */
package app.order.events

data class OrderSyncRequiresNetwork(
    val orderId: String
)
