/*
 * Passes a product to the adapter's onCategoryClick callback; does nothing while it is unset.
 */
package app.click3

import app.product.model.Product

class CategoryClickRelay(private val adapter: ProductsAdapter) : (Product) -> Unit {
    override fun invoke(product: Product) {
        adapter.onCategoryClick?.invoke(product)
    }
}
