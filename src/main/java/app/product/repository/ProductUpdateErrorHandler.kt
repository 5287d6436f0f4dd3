package app.product.repository

import app.product.event2.ProductFileDescriptionUpdateError

class ProductUpdateErrorHandler(
    private val productId: Long,
    private val storeId: Long,
    private val name: String
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val e = ProductFileDescriptionUpdateError(productId, storeId, name, error)
        // Every failure starts a resync before the error event is posted.
        ProductsModel.startSync()
        ProductsModel.post(e)
    }
}
