package app.checkout2

import belririo.EventBus

class CheckoutErrorHandler(
  val callback: EventBus<Action2, CheckoutResult>,
  val action: Action2,
  val owner: OrderEditorMiddleware, state: OrderEditorState
) : (Throwable) -> Unit {
  /**
   * Passes every error to owner.handleError, together with the action and callback captured at
   * construction.
   */
  override fun invoke(error: Throwable) {
    owner.handleError(error, action, callback)
  }
}
