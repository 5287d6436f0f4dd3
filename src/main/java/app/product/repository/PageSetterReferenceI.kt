/*
 * Casts receiver to SearchObserver<Product> on each call and passes the ProductsPage to its
 * subscribe, so receiver must be one.
 */
package app.product.repository

import app.search.SearchObserver
import app.product.model.Product
import app.product.model.ProductsPage

class PageSetterReferenceI(private val receiver: Any?) : (ProductsPage) -> Unit {
    override fun invoke(value: ProductsPage) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
