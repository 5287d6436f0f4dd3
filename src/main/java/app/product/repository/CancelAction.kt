package app.product.repository

import app.product.copy.ProductCopyStarted

class CancelAction(val requestId: Long) : () -> Unit {
    /**
     * Takes no input and posts just a ProductCopyStarted carrying requestId.
     */
    override fun invoke() {
        ProductsModel.instance.postEvent(
            ProductCopyStarted(
                requestId
            )
        )
    }
}
