/*
 * Reports a finished image deletion along with the returned product details; the flag depends on
 * which ids were deleted.
 */
package app.product.repository

import productimage.ProductImageDeleted
import app.product.model.ProductDetails

/**
 * Posts ProductImageDeleted for productId, with its flag taken from deletedImageIds.
 */
class ProductStatusHandler(private val deletedImageIds: ArrayList<Long>, private val productId: Long) :
    (ProductDetails) -> Unit {
    override fun invoke(details: ProductDetails) {
        // True only when the id 0 is among the deleted ids; an empty list gives false.
        val isCoverImage = deletedImageIds.contains(0L)
        ProductsModel.post(
            ProductImageDeleted(
                productId,
                details,
                isCoverImage
            )
        )
    }
}
