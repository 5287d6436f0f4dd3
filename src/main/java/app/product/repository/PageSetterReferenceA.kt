/*
 * Passes each Page of products to receiver.subscribe; receiver must be a SearchObserver, since
 * each call casts it.
 */
package app.product.repository

import app.search.SearchObserver
import app.paging.Page
import app.product.model.Product

class PageSetterReferenceA(private val receiver: Any?) : (Page<Product>) -> Unit {
    override fun invoke(value: Page<Product>) {
        (receiver as SearchObserver<Product>).subscribe(value)
    }
}
