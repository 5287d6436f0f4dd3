/*
 * Sends OrderFormEvent.Submitted to the fragment's store each time this zero-argument callback is
 * invoked.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class DispatchSubmittedAction(private val fragment: OrderEditorFragment) : () -> Unit {
  override fun invoke() {
    fragment.store.onAction(OrderFormEvent.Submitted)
  }
}
