/*
 * Wraps a failure in ProductImageDeleteError for productId and posts it through ProductsModel.
 */
package app.product.repository

import productimage.ProductImageDeleteError

class ProductErrorPoster(private val productId: Long) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ProductsModel.post(ProductImageDeleteError(productId, error))
    }
}
