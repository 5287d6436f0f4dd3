/*
 * Function adapter that passes each action straight to the StoreFactory's onAction.
 */
package ordereditor

import app.checkout2.Action2
import app.checkout2.StoreFactory
import belririo.MviView

class OnActionReference(private val receiver: StoreFactory) : (Action2) -> Unit {
  override fun invoke(action: Action2): Unit = receiver.onAction(action)
}
