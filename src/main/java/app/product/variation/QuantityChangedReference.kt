/*
 * Turns quantity text from the form into a SetQuantityUpdate on the bound view model, parsing it
 * as a Long first.
 */
package app.product.variation

import app.variations.edit.SetQuantityUpdate
import app.variations.edit.VariationEditViewModel

class QuantityChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<String, Unit> {

    override fun invoke(quantity: String) {
        val viewModel = receiver as VariationEditViewModel
        // Input that is not a whole number is ignored
        val longValue = quantity.toLongOrNull()
        // For example, "12" gives an update with 12, while "", "1.5" or a number too large for a
        // Long leaves state unchanged.
        if (longValue != null) {
            viewModel.updateState(SetQuantityUpdate(viewModel, longValue))
        }
    }
}
