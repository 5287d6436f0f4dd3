/*
 * Value event with a nullable tracking number, a scanner-origin flag and a nullable order ID.
 */
package app.order.events

data class OrderTrackingNumberUpdated(
    val trackingNumber: String?,
    val isFromScanner: Boolean,
    val orderId: String?
)
