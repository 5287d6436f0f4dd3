/*
 * When a delete fails, drops productId from ProductsModel.productCache before posting a
 * ProductDeleteError that carries the id and cause.
 */
package app.product.repository

import app.product.errors.ProductDeleteError

class RemoveFailureHandler(val productId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ProductsModel.productCache.remove(productId)
        ProductsModel.instance.postEvent(
            ProductDeleteError(
                productId,
                e
            )
        )
    }
}
