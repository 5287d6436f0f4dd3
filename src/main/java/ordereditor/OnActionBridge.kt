/*
 * Adapter that hands each Action2 it receives to the StoreFactory's onAction.
 */
package ordereditor

import app.checkout2.Action2
import app.checkout2.StoreFactory

internal class OnActionBridge(private val receiver: StoreFactory) : Function1<Action2, Unit> {
    override fun invoke(action: Action2) {
        receiver.onAction(action)
    }
}
