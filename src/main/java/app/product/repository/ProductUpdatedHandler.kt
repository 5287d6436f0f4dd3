package app.product.repository

import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductEditedData

class ProductUpdatedHandler(val productId: Long, val options: ProductEditedData) :
    (Product) -> Unit {
    override fun invoke(product: Product) {
        // Uses postSticky rather than postEvent, passing productId, the returned product and
        // the edit options.
        ProductsModel.instance.postSticky(
            ProductUpdated(
                productId,
                product,
                options
            )
        )
    }
}
