package app.product.repository

import app.product.copy.ProductCopyStarted

class CancelAction(val productId: Long) : () -> Unit {
    /**
     * Takes no input and posts just a ProductCopyStarted carrying productId.
     */
    override fun invoke() {
        ProductsModel.instance.postEvent(
            ProductCopyStarted(
                productId
            )
        )
    }
}
