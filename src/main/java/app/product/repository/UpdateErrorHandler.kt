/*
 * Posts a failure as ProductImageDeleteError for productId, the same as ProductErrorPoster.
 */
package app.product.repository

import productimage.ProductImageDeleteError

class UpdateErrorHandler(private val productId: Long) :
    (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ProductsModel.post(ProductImageDeleteError(productId, error))
    }
}
