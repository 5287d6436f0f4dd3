/*
 * Lowers the loading flag and dismisses the screen at once, but posts the order-deleted event to
 * the main looper, so on the main thread that event arrives after the dismissal.
 */
package app.checkout2

import android.os.Handler
import android.os.Looper
import belririo.ActionMessageSink

class LoadingStarter(private val store: ActionMessageSink<Action2, CheckoutResult>, private val presenter: OrderEditorMiddleware, private val orderNumber: String) : () -> Unit {
    override fun invoke() {
        store.onAction(OrderAction.SetLoading(false))
        Handler(Looper.getMainLooper()).post { store.onAction(OrderEvent.SendOnOrderDeleted(orderNumber)) }
        store.onAction(OpenScreen.Dismiss)
    }
}
