/*
 * After a quantity update succeeds, posts the result, clears the pageRunning flag, then asks the
 * model to send the next quantity update.
 */
package app.product.repository

import app.product.event2.ProductQuantityUpdated
import app.product.model.ProductDetails

class QuantityUpdateHandler(private val receiver: ProductsModel) : Function1<ProductDetails, Unit> {
    override fun invoke(details: ProductDetails) {
        receiver.post(ProductQuantityUpdated(details.productId, details))
        ProductsModel.pageRunning.set(false)
        receiver.sendNextQuantityUpdate()
    }
}
