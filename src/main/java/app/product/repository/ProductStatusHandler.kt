package app.product.repository

import productimage.ProductImageDeleted
import app.product.model.ProductDetails

/**
 * Posts ProductImageDeleted for productId, with its flag taken from favoriteIds.
 */
class ProductStatusHandler(private val favoriteIds: ArrayList<Long>, private val productId: Long) :
    (ProductDetails) -> Unit {
    override fun invoke(details: ProductDetails) {
        val added = favoriteIds.contains(0L)
        ProductsModel.post(
            ProductImageDeleted(
                productId,
                details,
                added
            )
        )
    }
}
