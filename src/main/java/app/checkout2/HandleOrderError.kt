package app.checkout2

import belririo.ActionMessageSink

/**
 * Forwards any throwable, together with action, to the middleware's shared error handler.
 */
class HandleOrderError(
    private val store: ActionMessageSink<Action2, CheckoutResult>,
    private val action: Action2,
    private val presenter: OrderEditorMiddleware,
    state: OrderEditorState
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        OrderEditorMiddleware.handleError(error, action, store)
    }
}
