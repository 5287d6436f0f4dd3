/*
 * Marks the current order deleted through the order repository off the main thread, and raises the
 * loading flag before the call. The success callback wraps a LoadingStarter and the failure
 * callback wraps an ErrorReporter. Both callbacks are built before the call starts.
 */
package app.checkout2

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.checkout3.CompletionCallbackLambda
import app.checkout3.ErrorCallbackLambda
import app.checkout3.MarkOrderDeletedLambda
import app.customers.IndexedConsumer
import belririo.ActionMessageSink

class FetchDataAction(
    private val presenter: OrderEditorMiddleware,
    private val state: OrderEditorState,
    private val store: ActionMessageSink<Action2, CheckoutResult>
) : () -> Unit {
    override fun invoke() {
        // With no order id, nothing is dispatched and no request starts.
        state.orderId?.let { loadedOrderId ->
            store.onAction(OrderAction.SetLoading(true))
            // LoadingStarter is what lowers the loading flag raised just above.
            val onLoaded = LoadingStarter(store, presenter, loadedOrderId)
            val onError = ErrorReporter(presenter, store)
            val orderRepository = presenter.orderRepository
            val markDeleted = MarkOrderDeletedLambda(orderRepository, loadedOrderId)
            val completion = CompletionCallbackLambda(onLoaded)
            val errorCallback = ErrorCallbackLambda(onError)
            // The mark-deleted call runs on an io thread, and both the success and error callbacks
            // are delivered on the main thread.
            Single.fromCallable(markDeleted::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(IndexedConsumer(2, completion), errorCallback::invoke)
        }
    }
}
