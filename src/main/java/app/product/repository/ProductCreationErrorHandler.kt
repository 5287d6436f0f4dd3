/*
 * Wraps a creation failure in ProductCreationError and posts it through postEvent rather than
 * postSticky on the given model.
 */
package app.product.repository

import app.product.event.ProductCreationError

class ProductCreationErrorHandler(private val receiver: ProductsModel) :
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        receiver.postEvent(
            ProductCreationError(
                e
            )
        )
    }
}
