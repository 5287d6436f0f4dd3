/*
 * Passes a product to the adapter's onSampleLongClick callback; a null callback makes the call a
 * no-op.
 */
package app.click3

import app.product.model.Product

class SampleLongClickRelay(private val adapter: ProductsAdapter) : (Product) -> Unit {
    override fun invoke(product: Product) {
        adapter.onSampleLongClick?.invoke(product)
    }
}
