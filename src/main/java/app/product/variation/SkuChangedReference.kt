/*
 * Passes each new SKU text unchanged to the bound view model as a SetNameUpdate applied through
 * updateState.
 */
package app.product.variation

import app.variations.edit.SetNameUpdate
import app.variations.edit.VariationEditViewModel

class SkuChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<String, Unit> {

    override fun invoke(sku: String) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(SetNameUpdate(viewModel, sku))
    }
}
