/*
 * Handles a choice in the price suffix list. It maps the chosen index to its suffix symbol,
 * matches that symbol against PriceModifierType.symbols (with defaultType as the third argument),
 * stores the result in the presenter, and then updates the fragment's shown suffix.
 */
package app.option.view

import app.util2.EnumLookup
import com.ecwid.android.data.products.objects.ProductOptionValue
import com.ecwid.android.ui.product.options.optionvalue.view.ProductOptionValueFragment
import product.options.ProductOptionDefaults

class OptionValueSelectAction(private val fragment: ProductOptionValueFragment) : Function1<Int, Unit> {

    override fun invoke(it: Int) {
        val presenter = fragment.presenter
        val symbol = ProductOptionDefaults.suffixes.get(it)
        val typeIndex = EnumLookup.find(
            ProductOptionValue.PriceModifierType.symbols,
            symbol,
            ProductOptionValue.PriceModifierType.defaultType
        )
        presenter.changePriceModifierType(typeIndex)
        fragment.updatePriceSuffix(it)
    }
}
