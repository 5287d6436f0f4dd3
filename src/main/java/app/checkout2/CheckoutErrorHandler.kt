/*
 * Wraps error handling as a (Throwable) -> Unit function that passes each error, with the stored
 * action and callback, to OrderEditorMiddleware.handleError.
 */
package app.checkout2

import belririo.ActionMessageSink

class CheckoutErrorHandler(
  val callback: ActionMessageSink<Action2, CheckoutResult>,
  val action: Action2,
  val owner: OrderEditorMiddleware, state: OrderEditorState
) : (Throwable) -> Unit {
  override fun invoke(error: Throwable) {
    OrderEditorMiddleware.handleError(error, action, callback)
  }
}
