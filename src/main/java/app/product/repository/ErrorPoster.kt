package app.product.repository

import app.product.errors.ProductFileDeleteError

/**
 * Posts file delete failures tagged with the account and store ids.
 */
class ErrorPoster(
        private val accountId: Long,
        private val storeId: Long
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ProductsModel.post(ProductFileDeleteError(accountId, storeId, error))
    }
}
