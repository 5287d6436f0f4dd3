/*
 * Passes a product to the adapter's onSampleClick callback; does nothing while it is unset.
 */
package app.click3

import app.product.model.Product

class SampleClickRelay(private val adapter: ProductsAdapter) : (Product) -> Unit {
    override fun invoke(product: Product) {
        adapter.onSampleClick?.invoke(product)
    }
}
