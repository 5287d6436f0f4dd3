/*
 * Int callback that ignores its argument and clears the presenter's price modifier type by passing
 * null.
 */
package app.option.view

import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment

class ClearErrorAction(private val fragment: ProductOptionValueFragment) : Function1<Int, Unit> {

    override fun invoke(it: Int) {
        fragment.presenter.changePriceModifierType(null)
    }
}
