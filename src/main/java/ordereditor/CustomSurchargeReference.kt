/*
 * Forwards a custom surcharge edit, given as surcharge id and new value, to the fragment's store
 * as CustomSurchargeChanged.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class CustomSurchargeReference(private val receiver: OrderEditorFragment) :
    (String, Double) -> Unit {
  override fun invoke(id: String, value: Double) =
      receiver.store.onAction(OrderFormEvent.CustomSurchargeChanged(id, value))
}
