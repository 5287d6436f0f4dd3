/*
 * Returns a copy of the state with uniqueSkuRequiredError set to true, other fields unchanged.
 */
package app.variations.edit

object EnableFlagLambda : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        return state.copy(
            uniqueSkuRequiredError = true
        )
    }
}
