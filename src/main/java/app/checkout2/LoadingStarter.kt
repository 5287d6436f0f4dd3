package app.checkout2

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.e_2
import belririo.ActionMessageSink

class LoadingStarter(private val store: ActionMessageSink<Action2, CheckoutResult>, private val presenter: OrderEditorMiddleware, private val orderNumber: String) : () -> Unit {
    override fun invoke() {
        store.onAction(OrderAction.SetLoading(false))
        // The posted task runs on a later main-loop pass, so Dismiss below is dispatched first.
        Handler(Looper.getMainLooper()).post(e_2(1, store, orderNumber))
        store.onAction(OpenScreen.Dismiss)
    }
}
