package categorylist

import app.product.model.Product
import app.product.model.ProductEditedData

/**
 * Handler of the catalog adapter's onProductDisableClick slot. The product row fires that slot from
 * its enable panel (shown only for a disabled product), so the product is switched on.
 */
class ProductDisableClickHandler(
    private val receiver: CategoriesWithProductsListPresenter
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        receiver.analytics.syncProductUpdate(product.productId, ProductEditedData(enabled = true))
    }
}
