package app.product.repository

import products.ProductId

/**
 * Takes no input and posts only a ProductId that wraps the captured productId.
 */
class LoadStartAction(val productId: Long) : () -> Unit {
    override fun invoke() {
        ProductsModel.instance.postEvent(
            ProductId(productId)
        )
    }
}
