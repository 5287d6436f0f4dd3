/*
 * After a delete completes, evicts productId from ProductsModel.productCache and then posts a
 * sticky ProductDeletedEvent for it on the shared instance.
 */
package app.product.repository

import app.product.errors.ProductDeletedEvent

class RemoveItemAction(val productId: Long) : (Number) -> Unit {
    override fun invoke(res: Number) {
        res.toLong()
        val receiver = ProductsModel.instance
        ProductsModel.productCache.remove(productId)
        receiver.postSticky(
            ProductDeletedEvent(
                productId
            )
        )
    }
}
