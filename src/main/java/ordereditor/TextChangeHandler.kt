/*
 * Text counterpart of PriceChangeHandler: passes each new string, with its EditText and the mapper
 * that turns it into a form event, to the fragment's dispatchIfFocused.
 */
package ordereditor

import android.widget.EditText
import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment

class TextChangeHandler(private val fragment: OrderEditorFragment,
                        private val editText: EditText,
                        private val onChange: (String) -> OrderFormEvent) : (String) -> Unit {
  override fun invoke(value: String) {
    OrderEditorFragment.dispatchIfFocused(fragment, editText, value, onChange)
  }
}
