package app.click3

import app.product.model.Product

class LoadMoreRelay(
    private val presenter: ProductsAdapter,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Does nothing while onLoadMore is unset; the product passes through unchanged.
        presenter.onLoadMore?.invoke(product)
    }
}
