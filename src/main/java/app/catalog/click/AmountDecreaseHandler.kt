/*
 * Runs withLoadingCounter in the presenter's analytics scope for the product's id with
 * DecrementCounterReference, then logs the ProductsModel loading counters.
 */
package app.catalog.click

import app.product.model.Product
import categorylist.CategoriesWithProductsListPresenter
import app.product.repository.DecrementCounterReference
import app.product.repository.ProductsModel

class AmountDecreaseHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : (Product) -> Unit {

    override fun invoke(product: Product) {

        with(receiver.analytics) {
            withLoadingCounter(product.productId, DecrementCounterReference)
        }
        // The log follows the counter call, so it shows the counters as they are once that call
        // returns.
        ProductsModel.logger.debug(
                "decreaseProductAmount() -> {}",
                ProductsModel.loadingCounters
        )
    }
}
