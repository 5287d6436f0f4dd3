package app.product.repository

import productimage.ProductImageUploadingStarted

class ItemEventPoster(val itemId: Long, private val searchController: ProductsModel) : (Number) -> Unit {
    override fun invoke(number: Number) {
        // Any Number is narrowed with toLong, so fractions are truncated: 2.9 becomes 2.
        searchController.postEvent(ProductImageUploadingStarted(itemId, number.toLong()))
    }
}
