/*
 * Handles a failed file description update by starting a product sync, then posting the error with
 * the requested ids and description.
 */
package app.product.repository

import app.product.event2.ProductFileDescriptionUpdateError

class ProductUpdateErrorHandler(
    private val productId: Long,
    private val fileId: Long,
    private val description: String
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        val e = ProductFileDescriptionUpdateError(productId, fileId, description, error)
        ProductsModel.startSync()
        ProductsModel.post(e)
    }
}
