package app.variations.edit

/**
 * Marks the image upload failed; uploadingVariationImage is left as it was, so a retry can
 * import it again.
 */
object ClearVariationLambda :
    Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(
        state: ProductVariationDetailsState
    ): ProductVariationDetailsState {
        return state.copy(uploadingVariationImageError = true)
    }
}
