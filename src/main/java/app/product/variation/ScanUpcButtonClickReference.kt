/*
 * Passes a scan button click to the bound view model by calling its scanUpcCommand.
 */
package app.product.variation

import app.variations.edit.VariationEditViewModel

class ScanUpcButtonClickReference(
    private val receiver: VariationEditViewModel,
) : Function0<Unit> {

    override fun invoke() {
        (receiver as VariationEditViewModel).scanUpcCommand.call()
    }
}
