/*
 * Zero-argument function that forwards OrderFormEvent.Dismissed to the wrapped action callback.
 */
package ordereditor

import app.checkout2.Action2
import app.checkout2.OrderFormEvent

class ActionInvoker(private val callback: (Action2) -> Unit) : () -> Unit {
  override fun invoke() = callback(OrderFormEvent.Dismissed)
}
