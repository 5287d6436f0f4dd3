/*
 * Passes loaded ProductDetails to ProductsModel.finishFileLoad, together with the productId and
 * refresh flag captured at construction.
 */
package app.product.repository

import app.product.model.ProductDetails

class ListResultHandler(val productId: Long, val refresh: Boolean) :
    (ProductDetails) -> Unit {
    override fun invoke(details: ProductDetails) {
        ProductsModel.finishFileLoad(
            productId,
            details,
            refresh
        )
    }
}
