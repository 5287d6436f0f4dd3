/*
 * Reports a failure for productId by wrapping the Throwable in ProductResult.Error and passing it
 * to ProductsModel.postResultEvent.
 */
package app.product.repository

import app.product3.ProductRepository

class ErrorCreationHandler(val productId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ProductsModel.postResultEvent(
            productId,
            ProductRepository.ProductResult.Error(e)
        )
    }
}
