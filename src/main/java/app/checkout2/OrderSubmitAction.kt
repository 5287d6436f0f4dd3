/*
 * Submits the order editor state. For an existing order, it sends an update only when the state
 * differs from the pending baseline, and otherwise just closes the editor. For a new order, it
 * creates the order with awaiting payment and awaiting processing statuses. Both requests turn on
 * loading first and hand success and error callbacks to the repository.
 */
package app.checkout2

import com.ecwid.android.data.orders.objects.status.FulfillmentStatus
import com.ecwid.android.data.orders.objects.status.PaymentStatus
import mapper.mapToRequest
import belririo.ActionMessageSink

class OrderSubmitAction(
    private val store: ActionMessageSink<Action2, CheckoutResult>,
    private val action: Action2,
    private val presenter: OrderEditorMiddleware,
    private val state: OrderEditorState
) : () -> Unit {

    override fun invoke() {

        if (state.hasOrderId) {
            if (state.hasOrderId) {
                val id = state.orderId

                // With a null orderId, no request is sent and no navigation happens.
                if (id != null) {
                    // The pending state is the baseline for change detection. If it is missing,
                    // the editor closes without saving.
                    val initialState = presenter.pendingState

                    if (initialState != null && state.getHasChanges(initialState)) {
                        // Loading is turned on before the request. OrderEditTracker then handles
                        // success and HandleOrderError handles failure.
                        store.onAction(OrderAction.SetLoading(true))

                        val onSuccess = OrderEditTracker(presenter, state, initialState, store)
                        val onError = HandleOrderError(store, action, presenter, state)
                        val editOrderRequest = state.mapToRequest(false)

                        presenter.orderRepository
                            .updateOrder(id, editOrderRequest, onSuccess, onError)
                    }
                    else {
                        store.onAction(OpenScreen.Cancel)
                    }
                }
            }
        }
        else {
            store.onAction(OrderAction.SetLoading(true))

            val onSuccess = OrderPlacementLambda(presenter, state, store)
            val onError = CheckoutErrorHandler(store, action, presenter, state)

            val order = state.mapToRequest(false)
            // New orders always have their payment and fulfillment statuses replaced with the
            // awaiting values, in their JSON names.
            val orderWithPaymentStatus = order.copy(
                paymentStatus = OrderEditorMiddleware.awaitingPaymentStatus.jsonName(),
                fulfillmentStatus = OrderEditorMiddleware.awaitingProcessingStatus.jsonName()
            )

            presenter.orderRepository.createOrder(orderWithPaymentStatus, onSuccess, onError)
        }
    }
}
