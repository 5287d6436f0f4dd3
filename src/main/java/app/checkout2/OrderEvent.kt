/*
 * Defines the order-level events as one sealed hierarchy derived from Action2, with each case a
 * data class that carries the values it reports. A handler can therefore match every case with an
 * exhaustive when, and two events with equal payloads compare as equal.
 */
package app.checkout2

import app.order.events.OrderDetails
import app.order5.OrderItem
import app.orders2.CustomItem
import app.checkout.AddressType
import com.ecwid.android.orders.model.events.OrderAddress
import customer.Customer

sealed class OrderEvent : Action2() {
    
    /**
     * Carries both the address and its type, so one event can update whichever address the type
     * selects.
     */
    data class OrderAddressUpdated(
        val orderAddress: OrderAddress,
        val orderAddressType: AddressType
    ) : OrderEvent()
    
    data class OrderAddressDeleted(val orderAddressType: AddressType) : OrderEvent()
    
    data class TrackingNumberUpdated(val trackingNumber: String, val isFromScanner: Boolean) : OrderEvent()
    
    data class CustomItemSelected(val customItem: CustomItem) : OrderEvent()
    
    /**
     * variationId is nullable, so a selection can carry a product id with no variation.
     */
    data class ProductSelected(
        val productId: Long,
        val variationId: Long?
    ) : OrderEvent()
    
    data class OrderItemCreated(val orderItem: OrderItem) : OrderEvent()
    
    /**
     * Holds both the new and the initial item, so a handler can work out the change from the event
     * alone.
     */
    data class OrderItemUpdated(
        val updatedOrderItem: OrderItem,
        val initialOrderItem: OrderItem
    ) : OrderEvent()
    
    data class OrderItemDeleted(val orderItem: OrderItem) : OrderEvent()
    
    data class CustomerSelected(val customer: Customer) : OrderEvent()
    
    data class CustomerUpdated(val customer: Customer) : OrderEvent()
    
    /**
     * Carries only the customer id, while the selection and update events carry the whole
     * Customer.
     */
    data class CustomerDeleted(val customerId: Long) : OrderEvent()
    
    data class SendSetSelectedCustomer(val customer: Customer) : OrderEvent()
    
    data class SendOnOrderDeleted(val orderId: String) : OrderEvent()
    
    data class SendOnOrderUpdated(val orderDetails: OrderDetails) : OrderEvent()
}
