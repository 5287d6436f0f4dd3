/*
 * On every text change it calls onValueChanged on the presenter's view, and does nothing while
 * that view is null.
 */
package app.giftcard.option

import app.systemui.TextChangeAdapter
import com.ecwid.android.ui.product.options.optionvalue.giftcard.GiftCardValueFragment

class AmountTextWatcher(private val fragment: GiftCardValueFragment) : TextChangeAdapter() {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.presenter.view?.onValueChanged()
    }

}
