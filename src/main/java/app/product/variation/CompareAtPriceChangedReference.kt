/*
 * Forwards each new compare-at price to the bound view model by wrapping it in a ScaleDoubleUpdate
 * and passing that to updateState.
 */
package app.product.variation

import app.variations.edit.ScaleDoubleUpdate
import app.variations.edit.VariationEditViewModel

class CompareAtPriceChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<Double, Unit> {

    override fun invoke(value: Double) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(ScaleDoubleUpdate(viewModel, value))
    }
}
