/*
 * Describes one shipping option: its method, carrier, rate, transit time and pickup details. Every
 * field may be null.
 */
package app.order4

data class ShippingOption (
    val shippingMethodName: String?,
    val shippingRate: Double?,
    val estimatedTransitTime: String?,
    val shippingCarrierName: String?,
    val isPickup: Boolean?,
    val pickupInstruction: String?,
    val fulfillmentType: String?
)
