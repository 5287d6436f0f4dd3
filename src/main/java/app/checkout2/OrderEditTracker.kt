/*
 * Serves as the success callback for an order update: it compares the editor state at submit time
 * with the pending baseline state and reports which parts changed. The change flags are sent as
 * one analytics event, and a separate event is logged when a tracking number is newly added. It
 * then posts the confirmed result, closes the editor and passes the server's order on through the
 * store.
 */
package app.checkout2

import app.analytics4.Analytics
import app.analytics4.AnalyticsScreen2 as AnalyticsScreen
import app.order.editor.EditEvent
import app.order.editor.TaxEvent
import app.order.events.OrderDetails
import app.order.editor.EventPayloadMapper
import belririo.ActionMessageSink

class OrderEditTracker(
    private val model: OrderEditorMiddleware,
    private val state: OrderEditorState,
    private val initialState: OrderEditorState,
    private val store: ActionMessageSink<Action2, CheckoutResult>
) : (OrderDetails) -> Unit {
    override fun invoke(order: OrderDetails) {
        // Product ids are compared as sets, so items without a productId are ignored and repeated
        // products collapse. For example, initial ids {1, 2} and current ids {1, 2} report no
        // count change, even if an item was duplicated.
        val initialProductIdentifiers = initialState.selectedOrderItems.mapNotNull { it.productId }.toSet()
        val currentProductIdentifiers = state.selectedOrderItems.mapNotNull { it.productId }.toSet()
        val events = listOfNotNull(
            EditEvent.ItemEdited(
                value = initialState.selectedOrderItems.any { initialItem ->
                    val currentItem = state.selectedOrderItems.firstOrNull {
                        // Items are matched by productId. An initial item with a null productId
                        // gives null here, which becomes false, so it is never counted as edited.
                        initialItem.productId?.equals(it.productId) ?: false
                    }
                    // An item counts as edited only when a current item with the same productId
                    // exists and differs from the initial one.
                    initialItem != null && currentItem != null && initialItem != currentItem
                }
            ),
            EditEvent.ItemCountEdited(
                value = initialProductIdentifiers != currentProductIdentifiers
            ),
            EditEvent.CustomerEdited(state.customer != initialState.customer),
            EditEvent.DiscountEdited(value = state.paymentData.discount != initialState.paymentData.discount),
            EditEvent.ShippingCostEdited(state.shippingData.shippingCost != initialState.shippingData.shippingCost),
            EditEvent.ShippingAddressEdited(state.shippingData.shippingAddress != initialState.shippingData.shippingAddress),
            EditEvent.ShippingCarrierEdited(state.shippingData.handlingFeeName != initialState.shippingData.handlingFeeName),
            EditEvent.PaymentEdited(state.paymentData.paymentMethod != initialState.paymentData.paymentMethod),
            // Compares the payment data without the discount fields
            EditEvent.TipsEdited(
                state.paymentData.copy(discount = 0.0, discountChangedByUser = false) !=
                    initialState.paymentData.copy(discount = 0.0, discountChangedByUser = false)
            ),
            EditEvent.HandlingFeeEdited(state.shippingData.handlingFee != initialState.shippingData.handlingFee),
            EditEvent.BillingAddressEdited(state.paymentData.billingAddress != initialState.paymentData.billingAddress),
            TaxEvent.TaxTapped(state.viewState.taxesTapped).takeIf {
                // TaxTapped is included only while the tax input is visible. Otherwise takeIf
                // yields null and listOfNotNull drops it.
                state.viewState.isTaxInputVisible
            }
        )

        // All change flags, true or false, go out together under the "order_edited" event for the
        // order editor screen.
        EventPayloadMapper.sendEvents(Analytics.ScreenEventLogger(AnalyticsScreen.ORDER_EDITOR), "order_edited", events)

        // Logged only when the tracking number goes from blank to non-blank. Replacing an existing
        // number logs nothing.
        if (initialState.shippingData.trackingNumber.isBlank() && state.shippingData.trackingNumber.isNotBlank()) {
            Analytics.logGlobalEvent(
                "tracking_number_added",
                "screen_name" to "order_editor",
                "added_by_scanner" to state.shippingData.isTrackingNumberAddedFromScanner.toString(),
                "ship_order" to "false"
            )
        }

        // The result is posted first, then the editor closes, then the updated order is sent on.
        store.postWithExpiry(CheckoutResult.Confirmed)
        store.onAction(OpenScreen.Cancel)
        store.onAction(OrderEvent.SendOnOrderUpdated(order))
    }
}
