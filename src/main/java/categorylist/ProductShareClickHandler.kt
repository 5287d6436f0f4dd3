package categorylist

import app.product.model.Product
import app.product.model.ProductEditedData

/**
 * Handler of the catalog adapter's onProductShareClick slot. The product row fires that slot from
 * its disable panel (shown only for an enabled product), so the product is switched off.
 */
class ProductShareClickHandler(
    private val receiver: CategoriesWithProductsListPresenter
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        receiver.analytics.syncProductUpdate(product.productId, ProductEditedData(enabled = false))
    }
}
