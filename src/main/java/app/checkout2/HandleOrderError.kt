package app.checkout2

import belririo.ActionMessageSink

/**
 * Forwards any throwable, together with orderState, to the middleware's shared error handler.
 */
class HandleOrderError(
    private val store: ActionMessageSink<Action2, CheckoutResult>,
    private val orderState: Action2,
    private val presenter: OrderEditorMiddleware,
    state: OrderEditorState
) : (Throwable) -> Unit {
    override fun invoke(res: Throwable) {
        OrderEditorMiddleware.handleError(res, orderState, store)
    }
}
