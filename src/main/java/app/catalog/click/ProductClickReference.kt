/*
 * Handles a product tap in the category list by caching the product in the presenter's analytics,
 * building a product-detail destination from its id and the fragment's root category id, then
 * showing that destination as a modal dialog.
 */
package app.catalog.click

import categorylist.CategoriesWithProductsListPresenter
import app.navigation4.NavigationHelper
import app.product.model.Product

class ProductClickReference(private val receiver: CategoriesWithProductsListPresenter) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        with(receiver) {
            analytics.cacheProduct(product)

            // When the presenter has no fragment, the root category id is null and the destination
            // is built without it.
            val rootCategoryIdOrNull = fragment?.getRootCategoryId()
            val destination = bridge.providePdpNavDestination(
                productId = product.productId,
                rootCategoryIdOrNull = rootCategoryIdOrNull
            )

            NavigationHelper
                .modalNavigator
                .showDialog(destination)
        }
    }
}
