/*
 * Zero-argument callback that first tells the fragment's store the form is Loaded, then hides the
 * keyboard.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import app.events.EventRegistrar

class DispatchAndHideKeyboard(private val fragment: OrderEditorFragment) : () -> Unit {
  override fun invoke() {
    fragment.store.onAction(OrderFormEvent.Loaded)
    EventRegistrar.hideKeyboard(fragment)
  }
}
