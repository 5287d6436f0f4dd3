/*
 * Posts ProductImageChangeError for productId with the cause, then resets
 * ProductsModel.fileRunning to false.
 */
package app.product.repository

import productimage.ProductImageChangeError

class SearchFailureHandler(val productId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ProductsModel.instance.postEvent(ProductImageChangeError(productId, e))
        ProductsModel.fileRunning.set(false)
    }
}
