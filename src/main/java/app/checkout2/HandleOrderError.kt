package app.checkout2

import belririo.ActionMessageSink

/**
 * Forwards any throwable, together with orderState, to the middleware's shared error handler.
 */
class HandleOrderError(
    private val store: ActionMessageSink<Action, CheckoutResult>,
    private val orderState: Action,
    private val presenter: OrderEditorMiddleware,
    state: OrderEditorState
) : (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
        OrderEditorMiddleware.handleError(res, orderState, store)
    }
}
