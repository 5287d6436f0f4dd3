/*
 * Passes any throwable to the middleware's generic error emitter for the held store; the held
 * presenter is not used.
 */
package app.checkout2

import belririo.ActionMessageSink

class ErrorReporter(private val presenter: OrderEditorMiddleware, private val store: ActionMessageSink<Action2, CheckoutResult>) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OrderEditorMiddleware.emitGenericError(store, error)
    }
}
