/*
 * Adds the choice at the selected index of the bound option, marked as selected. An index outside
 * the choices list throws.
 */
package app.orderitem.ui

import com.ecwid.android.data.products.objects.ProductOption
import com.ecwid.android.features.order.pelnero.orderitem.view.OrderItemFragment

class OptionChoiceSelectedHandler(private val fragment: OrderItemFragment, private val option: ProductOption) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.presenter.addOption(option, option.choices[index], true)
    }
}
