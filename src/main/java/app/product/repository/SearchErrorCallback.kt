package app.product.repository

import app.product.event2.ProductQuantityUpdateError

/**
 * On failure, posts the error tagged with productId, then clears pageRunning.
 */
class SearchErrorCallback(val productId: Long) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ProductsModel.instance.postEvent(ProductQuantityUpdateError(productId,it))
        ProductsModel.pageRunning.set(false)
    }
}
