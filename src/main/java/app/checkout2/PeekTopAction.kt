/*
 * Behaves like PeekActionFunction: returns the top memento and leaves the stack unchanged; an
 * empty stack throws EmptyStackException.
 */
package app.checkout2

import java.util.Stack

object PeekTopAction: (Stack<OrderEditorMiddleware.MiddlewareMemento>) -> OrderEditorMiddleware.MiddlewareMemento  {
  override fun invoke(middlewareMementoStack: Stack<OrderEditorMiddleware.MiddlewareMemento>): OrderEditorMiddleware.MiddlewareMemento {
    return middlewareMementoStack.peek()
  }

}
