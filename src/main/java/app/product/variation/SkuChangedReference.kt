package app.product.variation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.variations.edit.SkuChangedUpdate
import app.variations.edit.VariationEditViewModel

/**
 * The SKU text is passed through as typed, empty string included, with no parsing.
 */
class SkuChangedReference(
    viewModel: VariationEditViewModel,
) : FunctionReferenceImpl(1, viewModel, VariationEditViewModel::class.java, "onSkuChanged", "onSkuChanged(Ljava/lang/String;)V", 0), Function1<String, Unit> {

    override fun invoke(sku: String) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(SkuChangedUpdate(viewModel, sku))
    }
}
