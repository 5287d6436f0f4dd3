/*
 * Defines the navigation requests the order editor sends as actions. The objects carry no data.
 * Each data class carries what its target screen needs, such as an order id, an address, an order
 * item or a customer id.
 */
package app.checkout2

import com.ecwid.android.orders.model.events.OrderAddress
import app.order5.OrderItem

sealed class OpenScreen : Action2() {
    object Dismiss : OpenScreen()
    object OpenProductSelectionScreen : OpenScreen()
    /**
     * Sent when an order update succeeds, and when submitting an existing order finds no changes
     * to save.
     */
    object Cancel : OpenScreen()

    data class OpenBillingAddress(val billingAddress: OrderAddress) : OpenScreen()
    data class OpenShippingAddress(val shippingAddress: OrderAddress) : OpenScreen()
    data class OpenOrderDetails(val orderId: String) : OpenScreen()
    data class OpenOrderItemCreationScreen(val productId: Long, val variationId: Long?) : OpenScreen()
    data class OpenAddressMap(val address: String) : OpenScreen()
    data class OpenTrackingNumber(val orderId: String?, val shippingMethod: String?, val trackingNumber: String) : OpenScreen()
    data class OpenOrderItemEditingScreen(val orderItem: OrderItem) : OpenScreen()
    data class OpenCustomerDetailsScreen(val customerId: Long) : OpenScreen()
    data class OpenCustomerSelectionScreen(val sourceAnalyticsScreenName: String?) : OpenScreen()
}
