package app.product.repository

import productimage.ProductImageChangeError

class LoadFailureHandler(val requestId: Long) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        ProductsModel.instance.postEvent(ProductImageChangeError(requestId, e))
        // Clears fileRunning after the error is posted, so the flag is reset on failure.
        ProductsModel.fileRunning.set(false)
    }
}
