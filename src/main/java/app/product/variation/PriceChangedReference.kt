/*
 * Forwards each new price to the bound view model by wrapping it in a ScaleContrastUpdate and
 * passing that to updateState.
 */
package app.product.variation

import app.variations.edit.ScaleContrastUpdate
import app.variations.edit.VariationEditViewModel

class PriceChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<Double, Unit> {

    override fun invoke(value: Double) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(ScaleContrastUpdate(viewModel, value))
    }
}
