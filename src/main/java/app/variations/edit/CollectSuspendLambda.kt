package app.variations.edit

suspend fun VariationEditViewModel.collectProduct() {
    val result = variationService.fetchProduct(productId, variationId)
    if (result.isSuccess) {
        // The screen is left only while it still collects the view model's commands.
        if (commands.subscriptionCount.value > 0) {
            featureFlags.onSyncStart()
        }
    } else if (result.isFailure) {
        // A failed fetch posts Reset and stays on the screen.
        postEvent(ProductVariationDetailsAction.Reset)
    }
}
