/*
 * Passes the product to the adapter's onProductLongClick callback; a null callback makes the call
 * a no-op.
 */
package app.click3

import app.product.model.Product

class ProductEventRelay(
    private val adapter: ProductsAdapter,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        adapter.onProductLongClick?.invoke(product)
    }
}
