/*
 * Marks a product as checked when its productId is in presenter.selectedIds, which must not be
 * null.
 */
package app.products.selection

import app.product.model.Product
import app.productselect.ProductSelectPresenter

class ProductCheckedPredicate(private val presenter: ProductSelectPresenter) : (Product) -> Boolean {
    override fun invoke(product: Product) = presenter.selectedIds!!.contains(product.productId)
}
