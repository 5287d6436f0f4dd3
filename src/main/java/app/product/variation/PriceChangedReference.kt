package app.product.variation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.variations.edit.PriceChangedUpdate
import app.variations.edit.VariationEditViewModel

/**
 * Name and JVM signature "(D)V" (one double, no result) identify the bound member; keep them in
 * step with the method.
 */
class PriceChangedReference(
    viewModel: VariationEditViewModel,
) : FunctionReferenceImpl(1, viewModel, VariationEditViewModel::class.java, "onPriceChanged", "onPriceChanged(D)V", 0), Function1<Double, Unit> {

    override fun invoke(value: Double) {
        // The receiver is the view model given to the constructor, so this cast holds.
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(PriceChangedUpdate(viewModel, value))
    }
}
