/*
 * Passes the product to the adapter's onLoadMore callback; nothing happens while it is null.
 */
package app.click3

import app.product.model.Product

class LoadMoreRelay(
    private val adapter: ProductsAdapter,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        adapter.onLoadMore?.invoke(product)
    }
}
