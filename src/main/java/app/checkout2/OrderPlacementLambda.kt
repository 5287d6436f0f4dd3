/*
 * Handles a successful order creation. It logs checkout analytics built from the state captured at
 * construction, records the placement in Intercom and confirms the checkout result. It then opens
 * the new order's details and starts an orders sync.
 */
package app.checkout2

import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import app.order.editor.EventPayloadMapper
import app.analytics4.IntercomManager
import app.orders2.OrdersModel
import app.analytics4.Analytics
import app.order.editor.AnalyticsEvent
import app.order.editor.CheckoutEvent
import app.order.editor.TaxEvent
import belririo.ActionMessageSink
import kotlin.collections.listOfNotNull

class OrderPlacementLambda(private val presenter: OrderEditorMiddleware, private val state: OrderEditorState, private val store: ActionMessageSink<Action2, CheckoutResult>) : (String) -> Unit {
    override fun invoke(orderId: String) {
        // Handle order creation response
        val tracker = presenter.tracker
        val currentState = state
        val payment = currentState.paymentData
        // listOfNotNull drops the tax event when the tax input is hidden. Discount and shipping
        // cost count as set only when they are not exactly 0.0, and an address counts as filled
        // when it differs from the tracker's empty address. For example, a billing address equal
        // to the shipping address gives PaymentAddressOther(false).
        val analyticsEvents = listOfNotNull<AnalyticsEvent>(
            CheckoutEvent.ItemCount(currentState.selectedOrderItems.size),
            CheckoutEvent.Customer(currentState.customer != null),
            CheckoutEvent.Discount(payment.discount != 0.0),
            CheckoutEvent.ShippingCost(currentState.shippingData.shippingCost != 0.0),
            CheckoutEvent.ShippingAddress(currentState.shippingData.shippingAddress != tracker.emptyAddress),
            CheckoutEvent.PaymentAddressFilled(payment.billingAddress != tracker.emptyAddress),
            CheckoutEvent.PaymentAddressOther(payment.billingAddress != currentState.shippingData.shippingAddress),
            TaxEvent.TaxTapped(currentState.viewState.taxesTapped).takeIf { currentState.viewState.isTaxInputVisible }
        )

        EventPayloadMapper.sendEvents(Analytics.ScreenEventLogger(AnalyticsScreen.ORDER_CREATION), "new_order_created", analyticsEvents)
        IntercomManager.impl.setAttribute(true, "orders_placed_on_mobile")
        IntercomManager.log.i("orderPlaced")

        store.postWithExpiry(CheckoutResult.Confirmed)
        store.onAction(OpenScreen.OpenOrderDetails(orderId))

        OrdersModel.startSync()
    }
}
