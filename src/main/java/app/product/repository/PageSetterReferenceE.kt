/*
 * Passes each ProductsPage to receiver.subscribe after casting receiver to
 * SearchObserver<Product>, so receiver must be one.
 */
package app.product.repository

import app.search.SearchObserver
import app.product.model.Product
import app.product.model.ProductsPage

class PageSetterReferenceE(private val receiver: Any?) : (ProductsPage) -> Unit {
    override fun invoke(value: ProductsPage) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
