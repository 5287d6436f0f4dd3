package app.click3

import app.product.model.Product

class ProductEventRelay(
    private val presenter: ProductsAdapter,
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Does nothing while onProductLongClick is unset; the product passes through unchanged.
        presenter.onProductLongClick?.invoke(product)
    }
}
