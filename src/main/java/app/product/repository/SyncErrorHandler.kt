/*
 * Only posts ProductImageDeleteError for productId and the cause; no running flag is reset.
 */
package app.product.repository

import productimage.ProductImageDeleteError

class SyncErrorHandler(val productId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ProductsModel.instance.postEvent(ProductImageDeleteError(productId, e))
    }
}
