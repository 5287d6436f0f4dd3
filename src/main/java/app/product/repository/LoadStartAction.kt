package app.product.repository

import products.ProductId

/**
 * Takes no input and posts only a ProductId that wraps the captured requestId.
 */
class LoadStartAction(val requestId: Long) : () -> Unit {
    override fun invoke() {
        ProductsModel.instance.postEvent(
            ProductId(requestId)
        )
    }
}
