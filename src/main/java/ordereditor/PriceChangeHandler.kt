/*
 * Takes values from a price input and passes each one, together with that input view and the
 * mapper that turns it into a form event, to the fragment's dispatchIfFocused. The mapper objects
 * in this package, such as DiscountChangedMapper, fit the onChange parameter.
 */
package ordereditor

import app.checkout2.OrderFormEvent
import com.ecwid.android.features.order.editor.view.OrderEditorFragment
import com.ecwid.android.uikit.widgets.OneLinePriceInputView

class PriceChangeHandler(private val fragment: OrderEditorFragment,
                         private val view: OneLinePriceInputView,
                         private val onChange: (Double) -> OrderFormEvent) : (Double) -> Unit {
  override fun invoke(value: Double) {
    OrderEditorFragment.dispatchIfFocused(fragment, view, value, onChange)
  }
}
