/*
 * Relays each edit of the watched field to its value change listener.
 */
package ui.filterorders

import app.systemui.TextChangeAdapter
import com.ecwid.android.ui.orders.filterorders.view.FilterOrdersSaveEditText

/**
 * Listens for text changes in a FilterOrdersSaveEditText.
 */
class FilterOrdersTextWatcher(@JvmField val view: FilterOrdersSaveEditText) : TextChangeAdapter() {
    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        // Null text passes on as null; without a listener nothing happens.
        view.valueChangeListener?.invoke(text?.toString())
    }
}
