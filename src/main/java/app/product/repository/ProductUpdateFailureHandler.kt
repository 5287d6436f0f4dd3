/*
 * Turns a failed product update into a ProductUpdateError and posts it. When the error type
 * reports the entity as not found, it first starts a sync, drops the cached product and posts a
 * sticky deleted event.
 */
package app.product.repository

import app.product.result.EmptyProductResult
import app.product.result.ResultBase
import com.ecwid.android.products.model.events.updating.ProductUpdateError
import app.product.model.ProductEditedData
import app.product.errors.ProductDeletedEvent

class ProductUpdateFailureHandler(
    private val productId: Long,
    private val update: ProductEditedData,
    private val source: ResultBase?
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // A null source is replaced by EmptyProductResult.
        val e = ProductUpdateError(productId, update, source ?: EmptyProductResult, error)
        if (e.getErrorType() == ProductUpdateError.ErrorType.ENTITY_NOT_FOUND) {
            ProductsModel.startSync()
            ProductsModel.productCache.remove(productId)
            ProductsModel.postSticky(ProductDeletedEvent(productId))
        }
        ProductsModel.post(e)
    }
}
