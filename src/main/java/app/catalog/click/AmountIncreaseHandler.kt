/*
 * Runs withLoadingCounter in the presenter's analytics scope for the product's id with
 * IncrementCounterReference, then logs the ProductsModel loading counters.
 */
package app.catalog.click

import app.product.model.Product
import categorylist.CategoriesWithProductsListPresenter
import app.product.repository.IncrementCounterReference
import app.product.repository.ProductsModel

class AmountIncreaseHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : (Product) -> Unit {

    override fun invoke(product: Product) {
        with(receiver.analytics) {
            withLoadingCounter(product.productId, IncrementCounterReference)
        }
        // The log follows the counter call, so it shows the counters as they are once that call
        // returns.
        ProductsModel.logger.debug(
                "increaseProductAmount() -> {}",
                ProductsModel.loadingCounters
        )
    }
}
