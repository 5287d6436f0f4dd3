/*
 * Recalculates the order on the server from the current editor state and dispatches the result,
 * raising a recalculating flag for the length of the call.
 */
package app.checkout2

import androidx.compose.ui.platform.OrderResponseMapper
import app.orders.api.CalculateOrderCall
import app.checkout2.OrderEditorMiddleware.Companion.onRecalcError
import com.ecwid.android.data.orders.api.network.objects.UpdateOrder
import mapper.mapToRequest
import app.util2.RetrofitCallUtils
import app.order4.Order
import belririo.ActionMessageSink
import java.io.IOException

class SubmitOrderAction(
    private val store: ActionMessageSink<Action2, CheckoutResult>,
    private val state: OrderEditorState,
    private val presenter: OrderEditorMiddleware,
    private val replaceExisting: Boolean
) : () -> Unit {
    override fun invoke() {
        store.onAction(OrderAction.SetRecalculating(true))
        val updateRequest: UpdateOrder = state.mapToRequest(true)
        // The outer finally lowers the recalculating flag on every exit, including exceptions
        // other than IOException, which still propagate to the caller.
        try {
            try {
                val serverOrder: Order = OrderResponseMapper.map(RetrofitCallUtils.executeCall(CalculateOrderCall(presenter.addressStore, updateRequest)))
                // This only flips noItemsReceived when it was true, so a later response leaves it
                // false.
                presenter.noItemsReceived.compareAndSet(true, false)
                store.onAction(OrderAction.SetRecalculateOrderData(serverOrder, replaceExisting, state.updatedNumber))
            } catch (e: IOException) {
                presenter.onRecalcError(e)
            }
        } finally {
            store.onAction(OrderAction.SetRecalculating(false))
        }
    }
}
