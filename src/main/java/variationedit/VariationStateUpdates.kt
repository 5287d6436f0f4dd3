package variationedit

import app.variations.edit.ProductVariationDetailsState

/** State changes of the variation screen that its view asks for. */
object VariationStateUpdates {
    /**
     * Leaving edit mode drops the input errors; the edited values stay until they are kept
     * (saved) or discarded.
     */
    val closeRequested: (ProductVariationDetailsState) -> ProductVariationDetailsState = {
        it.copy(incorrectPriceError = false, incorrectSkuError = false, uniqueSkuRequiredError = false)
    }
}
