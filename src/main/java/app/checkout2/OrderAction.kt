/*
 * Defines the closed set of messages an order editor can receive, each an Action2 subclass
 * carrying only the values for one kind of change, such as fees, addresses, the customer or order
 * items. Because the class is sealed, a when expression over OrderAction must cover every
 * subclass, so adding one makes each such expression fail to compile until it is handled.
 */
package app.checkout2

import app.checkout.AddressType
import app.order4.Order
import app.order5.OrderItem
import com.ecwid.android.orders.model.events.OrderAddress
import com.ecwid.android.ui.order.MapCoordinates
import customer.Customer
import java.util.Date

sealed class OrderAction : Action2() {

    data class SetInitialState(val state: OrderEditorState) : OrderAction()

    data class UpdateShippingMethod(val value: String) : OrderAction()
    data class SetPickupDateTime(val pickupDateTime: Date) : OrderAction()
    data class UpdatePaymentMethod(val value: String) : OrderAction()

    data class UpdateHandlingFee(val value: Double, val changedByUser: Boolean) : OrderAction()
    data class UpdateShippingCost(val value: Double, val changedByUser: Boolean) : OrderAction()
    data class UpdateCustomSurcharge(val id: String, val value: Double) : OrderAction()
    data class UpdateDiscount(val value: Double, val changedByUser: Boolean) : OrderAction()
    data class UpdateTaxes(val value: Double) : OrderAction()

    /**
     * An object because it carries no data, so every use is the same instance.
     */
    object NoOp : OrderAction()
    /**
     * The default means SetRecalculating() sets the flag to true, and false must be passed
     * explicitly to clear it.
     */
    data class SetRecalculating(val recalculating: Boolean = true) : OrderAction()
    data class SetRecalculateOrderData(
        val order: Order,
        val saveAfter: Boolean,
        val recalculatedUpdateNumber: Int
    ) : OrderAction()

    data class SetLoading(val loading: Boolean = true) : OrderAction()
    data class UpdateTrackingNumber(val trackingNumber: String, val isFromScanner: Boolean) : OrderAction()

    data class UpdateOrderAddress(
        val orderAddress: OrderAddress,
        val orderAddressType: AddressType
    ) : OrderAction()
    data class DeleteOrderAddress(val orderAddressType: AddressType) : OrderAction()
    data class UpdateOrderAddressCoordinates(
        val mapCoordinates: MapCoordinates,
        val orderAddressType: AddressType
    ) : OrderAction()

    data class SetCustomer(val customer: Customer?) : OrderAction()
    /**
     * Unlike SetCustomer, this carries an expected customer id as well as the new customer, which
     * may be null.
     */
    data class CompareAndSetCustomer(val expectedCustomerId: Long, val customer: Customer?) : OrderAction()

    // order item actions
    data class AddOrderItem(val orderItem: OrderItem) : OrderAction()
    data class RemoveOrderItem(val orderItem: OrderItem) : OrderAction()
    /**
     * Holds both the item before and after the edit as separate values, and as data classes two
     * such actions are equal when both items are equal.
     */
    data class UpdateOrderItem(val initialOrderItem: OrderItem, val updatedOrderItem: OrderItem) : OrderAction()
}
