/*
 * Clears the option widget's error on every text change, then passes the raw text to the presenter
 * as that option's text value.
 */
package app.orderitem.ui

import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment
import com.ecwid.android.uikit.widgets.editwidgets.EditTextWidget

class OptionTextChangedHandler(private val widget: EditTextWidget, private val fragment: OrderItemFragment, private val option: ProductOption) : (String) -> Unit {
    override fun invoke(text: String) {
        widget.setError(null)
        fragment.presenter.addTextOption(option, text)
    }
}
