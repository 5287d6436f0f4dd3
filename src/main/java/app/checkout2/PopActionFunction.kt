/*
 * Removes and returns the top memento of the history stack; pop throws EmptyStackException when
 * the stack is empty.
 */
package app.checkout2

import java.util.Stack

object PopActionFunction : (Stack<OrderEditorMiddleware.MiddlewareMemento>) -> OrderEditorMiddleware.MiddlewareMemento {
  override fun invoke(history: Stack<OrderEditorMiddleware.MiddlewareMemento>): OrderEditorMiddleware.MiddlewareMemento {
    return history.pop()
  }

}
