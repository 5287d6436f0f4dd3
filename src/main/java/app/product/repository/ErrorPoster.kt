package app.product.repository

import app.product.errors.ProductFileDeleteError

/**
 * Posts file delete failures tagged with the product and file ids.
 */
class ErrorPoster(
        private val productId: Long,
        private val fileId: Long
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ProductsModel.post(ProductFileDeleteError(productId, fileId, error))
    }
}
