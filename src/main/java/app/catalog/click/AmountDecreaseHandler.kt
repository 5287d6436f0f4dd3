package app.catalog.click

import app.product.model.Product
import categorylist.CategoriesWithProductsListPresenter
import app.product.repository.DecrementCounterReference
import app.product.repository.ProductsModel

class AmountDecreaseHandler(
        private val receiver: CategoriesWithProductsListPresenter
) : (Product) -> Unit {

    override fun invoke(product: Product) {

        // withLoadingCounter resolves in the analytics scope, so it has to be called inside this
        // with block.
        with(receiver.analytics) {
            product.productId
                    .withLoadingCounter(DecrementCounterReference)
        }
        // Logs loadingCounters after the decrement has been started.
        ProductsModel.logger.log(
                ProductsModel.loadingCounters,
                "decreaseProductAmount() -> {}"
        )
    }
}
