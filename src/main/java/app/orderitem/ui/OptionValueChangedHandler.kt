/*
 * On every toggle, calls the presenter's cancel first, then addOption with the option, the value
 * and the selection flag, always in that order.
 */
package app.orderitem.ui

import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment

class OptionValueChangedHandler(private val fragment: OrderItemFragment) : (ProductOption, ProductOptionValue, Boolean) -> Unit {
    override fun invoke(productOption: ProductOption, productOptionValue: ProductOptionValue, selected: Boolean) {
        fragment.presenter.let { p ->
            p.cancel()
            p.addOption(productOption, productOptionValue, selected)
        }
    }
}
