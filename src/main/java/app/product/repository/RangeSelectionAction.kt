package app.product.repository

import app.product.event2.ProductFileDeleted
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductEditedData

class RangeSelectionAction(val from: Long, val  to: Long) : (Product) -> Unit {
    override fun invoke(product: Product) {
        val model = ProductsModel.instance
        // Posts the deletion for the from..to range before registering the update that carries the
        // product's current variants.
        model.postEvent(ProductFileDeleted(this.from, this.to))
        val files = product.variants
        val data = ProductEditedData(variants = files)
        // The update is keyed by from, not to.
        model.postSticky(ProductUpdated(this.from, product, data))
    }
}
