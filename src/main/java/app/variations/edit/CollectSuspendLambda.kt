package app.variations.edit

suspend fun VariationEditViewModel.collectProduct() {
    val result = imageRepository.fetchProduct(productId, variationId)
    if (result.isSuccess) {
        // Only refresh when there is at least one variation
        if (variationCount.countFlow().value > 0) {
            featureFlags.refresh()
        }
    } else if (result.isFailure) {
        // A failed fetch posts Reset and never refreshes feature flags.
        postEvent(ProductVariationDetailsAction.Reset)
    }
}
