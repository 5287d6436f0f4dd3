/*
 * Reads the top memento without removing it; peek throws EmptyStackException on an empty stack.
 */
package app.checkout2

import java.util.Stack

object PeekActionFunction: (Stack<OrderEditorMiddleware.MiddlewareMemento>) -> OrderEditorMiddleware.MiddlewareMemento {
  override fun invoke(history: Stack<OrderEditorMiddleware.MiddlewareMemento>): OrderEditorMiddleware.MiddlewareMemento {
    return history.peek()
  }
}
