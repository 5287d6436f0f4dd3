/*
 * When details arrive, calls ProductsModel.finishFileLoad with them, the stored productId and the
 * stored refresh flag.
 */
package app.product.repository

import app.product.model.ProductDetails

class ListResultReceiver(val productId: Long, val refresh: Boolean) :
    (ProductDetails) -> Unit {
    override fun invoke(details: ProductDetails) {
        ProductsModel.finishFileLoad(
            productId,
            details,
            refresh
        )
    }
}
