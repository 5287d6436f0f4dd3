package app.product.variation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.variations.edit.CompareAtPriceChangedUpdate
import app.variations.edit.VariationEditViewModel

/**
 * Bound to a VariationEditViewModel; the "(D)V" signature string must match
 * onCompareAtPriceChanged taking one double.
 */
class CompareAtPriceChangedReference(
    viewModel: VariationEditViewModel,
) : FunctionReferenceImpl(1, viewModel, VariationEditViewModel::class.java, "onCompareAtPriceChanged", "onCompareAtPriceChanged(D)V", 0), Function1<Double, Unit> {

    override fun invoke(value: Double) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(CompareAtPriceChangedUpdate(viewModel, value))
    }
}
