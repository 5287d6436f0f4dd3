package app.product.variation

import kotlin.jvm.internal.FunctionReferenceImpl
import app.variations.edit.VariationEditViewModel

class ScanUpcButtonClickReference(
    viewModel: VariationEditViewModel,
) : FunctionReferenceImpl(0, viewModel, VariationEditViewModel::class.java, "onScanUpcButtonClick", "onScanUpcButtonClick()V", 0), Function0<Unit> {

    /**
     * Only fires scanUpcCommand and changes no state itself.
     */
    override fun invoke() {
        (receiver as VariationEditViewModel).scanUpcCommand.call()
    }
}
