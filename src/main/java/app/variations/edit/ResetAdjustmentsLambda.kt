/*
 * Returns a copy of the state with the seven listed edited fields set to null and three error
 * flags set to false; the stored originals and incorrectCompareAtPriceError keep their values.
 */
package app.variations.edit

object ResetAdjustmentsLambda : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        return state.copy(
            editedPrice = null,
            editedCompareAtPrice = null,
            incorrectPriceError = false,
            editedWeight = null,
            editedUpc = null,
            editedSku = null,
            incorrectSkuError = false,
            uniqueSkuRequiredError = false,
            editedQuantity = null,
            editedWarningLimit = null
        )
    }
}
