package app.product.repository

import app.product.event2.ProductFileDeleted
import app.product.event2.ProductUpdated
import app.product.model.Product
import app.product.model.ProductEditedData

class RangeSelectionAction(val productId: Long, val  fileId: Long) : (Product) -> Unit {
    override fun invoke(product: Product) {
        val model = ProductsModel.instance
        // Posts the file deletion before registering the update that carries the
        // product's current variants.
        model.postEvent(ProductFileDeleted(this.productId, this.fileId))
        val files = product.variants
        val data = ProductEditedData(files = files)
        // The update is keyed by the product id, not the file id.
        model.postSticky(ProductUpdated(this.productId, product, data))
    }
}
