/*
 * Passes each new UPC text unchanged, including empty text, to the view model as a SetUpcUpdate
 * through updateState.
 */
package app.product.variation

import app.variations.edit.SetUpcUpdate
import app.variations.edit.VariationEditViewModel

class UpcChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        val viewModel = receiver as VariationEditViewModel
        viewModel.updateState(SetUpcUpdate(viewModel, value))
    }
}
