package app.variations.edit

/**
 * The image was imported: the upload is over, so its file, id, progress and error are cleared.
 */
object ImageImportedLambda : Function1<ProductVariationDetailsState, ProductVariationDetailsState> {
    override fun invoke(state: ProductVariationDetailsState): ProductVariationDetailsState {
        return state.copy(
            uploadingVariationImage = null,
            uploadingVariationImageId = null,
            uploadingVariationImageProgress = null,
            uploadingVariationImageError = false
        )
    }
}
