package app.click3

import app.product.model.Product

class CategoryClickRelay(private val presenter: ProductsAdapter) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // Does nothing while onCategoryClick is unset; the product passes through unchanged.
        presenter.onCategoryClick?.invoke(product)
    }
}
