package app.click3

import app.product.model.Product

class SampleClickRelay(private val presenter: ProductsAdapter) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Does nothing while onSampleClick is unset; the product passes through unchanged.
        presenter.onSampleClick?.invoke(product)
    }
}
