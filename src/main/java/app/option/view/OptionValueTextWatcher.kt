/*
 * Text listener that tells the presenter's current view about each text change. Changes that
 * arrive while the presenter has no view are ignored.
 */
package app.option.view

import app.systemui.TextChangeAdapter
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment

class OptionValueTextWatcher(private val fragment: ProductOptionValueFragment) : TextChangeAdapter() {

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val view = fragment.presenter.view
        if (view != null) {
            view.notifyChanged()
        }
    }
}
