/*
 * Connects the global EventBus and the order editor's action dispatcher in both directions.
 * Incoming bus events are translated into OrderEvent actions and passed to the dispatcher.
 * handleTyped posts outgoing OrderEvent results back onto the bus. attach must run first, because
 * it stores the dispatcher and registers for events. Until then, the handlers that use safe calls
 * drop incoming events silently.
 */
package app.checkout2

import belririo.MviStore
import belririo.TypedActionHandler
import app.event2.CustomItemSelected
import app.event2.OrderItemSelected
import app.order.events.OrderAddressDeleted
import app.order.events.OrderAddressUpdated
import app.order.events.OrderIdEvent
import app.order.events.OrderTrackingNumberUpdated
import app.selection2.CustomerSelected
import app.selection2.SetSelectedCustomerDetails
import bridge.Bridge
import customer3.CustomerUpdated
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pelnero.OrderItemCreationResult
import pelnero.OrderItemDeleteResult
import pelnero.OrderItemEditingResult

class OrderEditorEventBusSubscriber : TypedActionHandler<Action2, OrderEvent>(OrderEvent::class.java) {

    override fun attach(dispatcher: MviStore.CompositeDispatcher<Action2, *>) {
        // The dispatcher is stored before registering because EventBus delivers pending sticky
        // events during register itself. With the order reversed, those events would reach a null
        // dispatcher and be dropped.
        this.dispatcher = dispatcher
        EventBus.getDefault().register(this)
    }

    @Subscribe
    fun onCustomerDeleted(customerDeleted: Bridge) {
        if (dispatcher == null) {
            throw NullPointerException()
        }
    }

    @Subscribe
    fun onCustomerUpdated(customerUpdated: CustomerUpdated) {
        val action = OrderEvent.CustomerUpdated(customerUpdated.customer)
        dispatcher?.onAction(action)
    }

    /**
     * Sticky, so a selection posted while this subscriber was not registered is still delivered
     * when attach registers it.
     */
    @Subscribe(sticky = true)
    fun onCustomerSelected(customerSelected: CustomerSelected) {
        // Selections tagged for another requester are left on the bus for their owner, so only
        // "order_editor" requests are consumed here.
        if (customerSelected.requestTag != "order_editor") {
            return
        }
        // Removed before dispatch so that a later registration does not replay the same selection.
        EventBus.getDefault().removeStickyEvent(customerSelected)
        val action = OrderEvent.CustomerSelected(customerSelected.customer)
        dispatcher?.onAction(action)
    }

    @Subscribe(sticky = true)
    fun onCustomItemSelected(customItemSelected: CustomItemSelected) {
        if (customItemSelected.requestTag != "order_editor") {
            return
        }
        EventBus.getDefault().removeStickyEvent(customItemSelected)
        dispatcher?.onAction(OrderEvent.CustomItemSelected(customItemSelected.customItem))
    }

    @Subscribe(sticky = true)
    fun OrderItemSelected(event: OrderItemSelected) {
        if (event.requestTag != "order_editor") {
            return
        }
        EventBus.getDefault().removeStickyEvent(event)
        dispatcher?.onAction(OrderEvent.ProductSelected(event.productId, event.variationId))

    }

    /**
     * These item results are not sticky and carry no tag, so they are handled only while this
     * subscriber is registered.
     */
    @Subscribe
    fun onOrderItemDeleted(event: OrderItemDeleteResult) {
        dispatcher?.onAction(OrderEvent.OrderItemDeleted(event.orderItem))
    }

    @Subscribe
    fun onOrderItemEdited(event: OrderItemEditingResult) {
        dispatcher?.onAction(OrderEvent.OrderItemUpdated(event.updatedOrderItem, event.initialOrderItem))
    }

    @Subscribe
    fun onOrderItemCreated(event: OrderItemCreationResult) {
        dispatcher?.onAction(OrderEvent.OrderItemCreated(event.orderItem))
    }

    @Subscribe
    fun onOrderTrackingNumberUpdated(event: OrderTrackingNumberUpdated) {
        // A null tracking number becomes an empty string, so the action always carries a non-null
        // value.
        val trackingNumber = event.trackingNumber ?: ""
        dispatcher?.onAction(OrderEvent.TrackingNumberUpdated(trackingNumber, event.isFromScanner))
    }

    @Subscribe
    fun onOrderAddressDeleted(event: OrderAddressDeleted) {
        // Events that carry an order id are ignored; only address changes without an order id are
        // passed to this editor.
        if (event.orderId != null) {
            return
        }

        dispatcher?.onAction(OrderEvent.OrderAddressDeleted(event.orderAddressType))
    }

    @Subscribe
    fun onOrderAddressUpdated(event: OrderAddressUpdated) {
        if (event.orderId != null) {
            return
        }
        dispatcher?.onAction(OrderEvent.OrderAddressUpdated(event.orderAddress, event.orderAddressType))
    }

    override fun handleTyped(event: OrderEvent) {
        // Only the three Send events post anything; every other OrderEvent routed here is ignored.
        if (event is OrderEvent.SendSetSelectedCustomer) {
            EventBus.getDefault().post(SetSelectedCustomerDetails(event.customer))
            return
        }

        if (event is OrderEvent.SendOnOrderUpdated) {
            // The order details object is posted as is, not wrapped in another event type.
            EventBus.getDefault().post(event.orderDetails)
            return
        }

        if (event is OrderEvent.SendOnOrderDeleted) {
            EventBus.getDefault().post(OrderIdEvent(event.orderId))
        }
    }


}
