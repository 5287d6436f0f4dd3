/*
 * On failure, posts ProductImageChangeError for productId with the cause, then sets
 * ProductsModel.fileRunning to false.
 */
package app.product.repository

import productimage.ProductImageChangeError

class LoadFailureHandler(val productId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ProductsModel.instance.postEvent(ProductImageChangeError(productId, e))
        ProductsModel.fileRunning.set(false)
    }
}
