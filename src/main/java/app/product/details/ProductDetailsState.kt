/*
 * Holds the product details state; productId is fixed, and the other fields are mutable and start
 * null, empty or false.
 */
package app.product.details

import app.product.model.Product
import app.product.model.RelatedCategory
import category.CategoryPath
import upload.model.ProductUploadingDetails

data class ProductDetailsState(
    val productId: Long,
    var product: Product? = null,
    var uploadingImages: ProductUploadingDetails? = null,
    var categoriesPathsList: List<CategoryPath> = emptyList(),
    var isCoverLoading: Boolean = false,
    var relatedCategory: RelatedCategory? = null
) {

    fun isReady(): Boolean {
        // A null product or null stockCount counts as -1, so it is out of stock. The result is
        // false only when there is no stock and there is at least one category path, e.g. stock 0
        // with one path gives false.
        val hasStock = (product?.stockCount ?: -1) > 0
        return if (!hasStock && categoriesPathsList.isNotEmpty()) false else true
    }
}
