/*
 * Turns notification limit text into a SetWarningLimitUpdate on the bound view model, parsing it
 * as a Long first.
 */
package app.product.variation

import app.variations.edit.SetWarningLimitUpdate
import app.variations.edit.VariationEditViewModel

class QuantityNotificationLimitChangedReference(
    private val receiver: VariationEditViewModel,
) : Function1<String, Unit> {

    override fun invoke(value: String) {
        val viewModel = receiver as VariationEditViewModel
        // Input that is not a whole number is ignored
        val longValue = value.toLongOrNull()
        // For example, "5" gives an update with 5, while "", "2.5" or a number too large for a
        // Long leaves state unchanged.
        if (longValue != null) {
            viewModel.updateState(SetWarningLimitUpdate(viewModel, longValue))
        }
    }
}
