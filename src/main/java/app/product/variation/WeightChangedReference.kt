package app.product.variation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.variations.edit.VariationEditViewModel
import app.variations.edit.WeightChangedUpdate

/**
 * Bound to a VariationEditViewModel; the name and "(D)V" signature must match onWeightChanged.
 */
class WeightChangedReference(
    viewModel: VariationEditViewModel,
) : FunctionReferenceImpl(1, viewModel, VariationEditViewModel::class.java, "onWeightChanged", "onWeightChanged(D)V", 0), Function1<Double, Unit> {

    override fun invoke(value: Double) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(WeightChangedUpdate(viewModel, value))
    }
}
