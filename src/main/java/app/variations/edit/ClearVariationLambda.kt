package app.variations.edit

/**
 * Only sets variationCleared; uploadingVariationImage is left as it was.
 */
object ClearVariationLambda :
    Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        return state.copy(variationCleared = true)
    }
}
