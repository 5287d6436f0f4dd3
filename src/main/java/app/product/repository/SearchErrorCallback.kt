package app.product.repository

import app.product.event2.ProductQuantityUpdateError

/**
 * On failure, posts the error tagged with requestId, then clears pageRunning.
 */
class SearchErrorCallback(val requestId: Long) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ProductsModel.instance.postEvent(ProductQuantityUpdateError(requestId,it))
        ProductsModel.pageRunning.set(false)
    }
}
