package app.product.variation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.variations.edit.UpcChangedUpdate
import app.variations.edit.VariationEditViewModel

/**
 * The UPC text goes through unparsed, so an empty string is also sent as an update.
 */
class UpcChangedReference(
    viewModel: VariationEditViewModel,
) : FunctionReferenceImpl(1, viewModel, VariationEditViewModel::class.java, "onUpcChanged", "onUpcChanged(Ljava/lang/String;)V", 0), Function1<String, Unit> {

    override fun invoke(value: String) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(UpcChangedUpdate(viewModel, value))
    }
}
