/*
 * Passes a product to the adapter's onCategoryLongClick callback; a null callback makes the call a
 * no-op.
 */
package app.click3

import app.product.model.Product

class CategoryLongClickRelay(
    private val adapter: ProductsAdapter,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        adapter.onCategoryLongClick?.invoke(product)
    }
}
