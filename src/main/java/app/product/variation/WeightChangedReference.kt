/*
 * Forwards each new weight to the bound view model as a SetWeightUpdate through updateState, with
 * no range check.
 */
package app.product.variation

import app.variations.edit.VariationEditViewModel
import app.variations.edit.SetWeightUpdate

class WeightChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<Double, Unit> {

    override fun invoke(value: Double) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(SetWeightUpdate(viewModel, value))
    }
}
